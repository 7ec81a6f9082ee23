/*
 * Holds one scaling instruction as an immutable data class filled through a mutable Builder whose
 * properties all start null. A reader sets them as keys arrive, in any order, and calls build once
 * at the end, so a key never seen stays null. Capacities, the capacity buffer and the buffer time
 * are Int; the enum-typed properties hold model enum constants; and the nested specifications and
 * the configuration list hold other model types.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

/** How one scalable resource is scaled. An absent key leaves its property null. */
data class ScalingInstruction(
    val customizedLoadMetricSpecification: CustomizedLoadMetricSpecification?,
    val disableDynamicScaling: Boolean?,
    val maxCapacity: Int?,
    val minCapacity: Int?,
    val predefinedLoadMetricSpecification: PredefinedLoadMetricSpecification?,
    val predictiveScalingMaxCapacityBehavior: PredictiveScalingMaxCapacityBehavior?,
    val predictiveScalingMaxCapacityBuffer: Int?,
    val predictiveScalingMode: PredictiveScalingMode?,
    val resourceId: String?,
    val scalableDimension: ScalableDimension?,
    val scalingPolicyUpdateBehavior: ScalingPolicyUpdateBehavior?,
    val scheduledActionBufferTime: Int?,
    val serviceNamespace: ServiceNamespace?,
    val targetTrackingConfigurations: List<TargetTrackingConfiguration>?,
) {
    class Builder {
        var customizedLoadMetricSpecification: CustomizedLoadMetricSpecification? = null
        var disableDynamicScaling: Boolean? = null
        var maxCapacity: Int? = null
        var minCapacity: Int? = null
        var predefinedLoadMetricSpecification: PredefinedLoadMetricSpecification? = null
        var predictiveScalingMaxCapacityBehavior: PredictiveScalingMaxCapacityBehavior? = null
        var predictiveScalingMaxCapacityBuffer: Int? = null
        var predictiveScalingMode: PredictiveScalingMode? = null
        var resourceId: String? = null
        var scalableDimension: ScalableDimension? = null
        var scalingPolicyUpdateBehavior: ScalingPolicyUpdateBehavior? = null
        var scheduledActionBufferTime: Int? = null
        var serviceNamespace: ServiceNamespace? = null
        var targetTrackingConfigurations: List<TargetTrackingConfiguration>? = null

        /**
         * Arguments are positional and follow constructor order, so a property that is added or
         * reordered must change in both places. Lists are passed by reference, not copied, and
         * build may be called again.
         */
        fun build(): ScalingInstruction = ScalingInstruction(customizedLoadMetricSpecification, disableDynamicScaling, maxCapacity, minCapacity, predefinedLoadMetricSpecification, predictiveScalingMaxCapacityBehavior, predictiveScalingMaxCapacityBuffer, predictiveScalingMode, resourceId, scalableDimension, scalingPolicyUpdateBehavior, scheduledActionBufferTime, serviceNamespace, targetTrackingConfigurations)
    }
}
