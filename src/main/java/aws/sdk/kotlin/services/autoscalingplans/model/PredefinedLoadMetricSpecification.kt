/*
 * Carries nothing but its type: Builder.build makes a new instance on each call, and toString
 * prints the bare class name.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

/** A predefined load metric for predictive scaling. It keeps no fields. */
class PredefinedLoadMetricSpecification private constructor() {
    override fun toString(): String = "PredefinedLoadMetricSpecification()"

    class Builder {
        fun build(): PredefinedLoadMetricSpecification = PredefinedLoadMetricSpecification()
    }
}
