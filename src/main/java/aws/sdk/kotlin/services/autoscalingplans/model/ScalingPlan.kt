/*
 * Immutable plan data filled through a mutable Builder: a reader sets properties in any order and
 * calls build at the end, and whatever it never set stays null.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

import aws.smithy.kotlin.runtime.time.Instant

/** A scaling plan and its scaling instructions. An absent key leaves its property null. */
data class ScalingPlan(
    val applicationSource: ApplicationSource?,
    val creationTime: Instant?,
    val scalingInstructions: List<ScalingInstruction>?,
    val scalingPlanName: String?,
    val scalingPlanVersion: Long?,
    val statusCode: ScalingPlanStatusCode?,
    val statusMessage: String?,
    val statusStartTime: Instant?,
) {
    class Builder {
        var applicationSource: ApplicationSource? = null
        var creationTime: Instant? = null
        var scalingInstructions: List<ScalingInstruction>? = null
        var scalingPlanName: String? = null
        var scalingPlanVersion: Long? = null
        var statusCode: ScalingPlanStatusCode? = null
        var statusMessage: String? = null
        var statusStartTime: Instant? = null

        /**
         * Passes fields by position in constructor order, so adding or moving one needs the same
         * edit here; the instruction list is shared, not copied.
         */
        fun build(): ScalingPlan = ScalingPlan(applicationSource, creationTime, scalingInstructions, scalingPlanName, scalingPlanVersion, statusCode, statusMessage, statusStartTime)
    }
}
