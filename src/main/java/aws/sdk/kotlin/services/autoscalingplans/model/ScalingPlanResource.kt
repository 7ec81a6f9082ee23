/*
 * Immutable resource data filled through a mutable Builder. Properties may be set in any order or
 * more than once, a later assignment replaces an earlier one, and unset properties stay null.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

/** A scalable resource of a scaling plan, with its scaling status. An absent key leaves its property null. */
data class ScalingPlanResource(
    val resourceId: String?,
    val scalableDimension: ScalableDimension?,
    val scalingPlanName: String?,
    val scalingPlanVersion: Long?,
    val scalingPolicies: List<ScalingPolicy>?,
    val scalingStatusCode: ScalingStatusCode?,
    val scalingStatusMessage: String?,
    val serviceNamespace: ServiceNamespace?,
) {
    class Builder {
        var resourceId: String? = null
        var scalableDimension: ScalableDimension? = null
        var scalingPlanName: String? = null
        var scalingPlanVersion: Long? = null
        var scalingPolicies: List<ScalingPolicy>? = null
        var scalingStatusCode: ScalingStatusCode? = null
        var scalingStatusMessage: String? = null
        var serviceNamespace: ServiceNamespace? = null

        /**
         * Builds by constructor position, so the Builder and the constructor must list properties
         * in the same order; the policy list is handed over as it is.
         */
        fun build(): ScalingPlanResource = ScalingPlanResource(resourceId, scalableDimension, scalingPlanName, scalingPlanVersion, scalingPolicies, scalingStatusCode, scalingStatusMessage, serviceNamespace)
    }
}
