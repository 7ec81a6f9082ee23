/*
 * An empty model created only through Builder.build; instances are unequal to one another because
 * equals is inherited from Any.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

/** A scaling policy of a resource in a scaling plan. It keeps no fields. */
class ScalingPolicy private constructor() {
    override fun toString(): String = "ScalingPolicy()"

    class Builder {
        fun build(): ScalingPolicy = ScalingPolicy()
    }
}
