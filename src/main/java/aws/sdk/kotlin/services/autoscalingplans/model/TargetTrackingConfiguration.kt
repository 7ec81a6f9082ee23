/*
 * Keeps no data and can be made only by its Builder; each build returns a new instance that equals
 * only itself.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

/** A target tracking configuration of a scaling instruction. It keeps no fields. */
class TargetTrackingConfiguration private constructor() {
    override fun toString(): String = "TargetTrackingConfiguration()"

    class Builder {
        fun build(): TargetTrackingConfiguration = TargetTrackingConfiguration()
    }
}
