/*
 * Holds no data, and the private constructor leaves Builder.build as the only way to make one,
 * each call giving a new instance.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

/** A customized load metric for predictive scaling. It keeps no fields. */
class CustomizedLoadMetricSpecification private constructor() {
    override fun toString(): String = "CustomizedLoadMetricSpecification()"

    class Builder {
        fun build(): CustomizedLoadMetricSpecification = CustomizedLoadMetricSpecification()
    }
}
