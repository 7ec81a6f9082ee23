/*
 * Pairs each scaling plan status with its identical wire string, covering the active states and
 * the progress or failure of creation, deletion and update.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

/** The status of a scaling plan. */
enum class ScalingPlanStatusCode(val value: String) {
    Active("Active"),
    ActiveWithProblems("ActiveWithProblems"),
    CreationInProgress("CreationInProgress"),
    CreationFailed("CreationFailed"),
    DeletionInProgress("DeletionInProgress"),
    DeletionFailed("DeletionFailed"),
    UpdateInProgress("UpdateInProgress"),
    UpdateFailed("UpdateFailed");

    companion object {
        /**
         * The lookup is exact and case-sensitive: "Active" gives Active, but "active" throws
         * IllegalArgumentException.
         */
        fun fromValue(value: String): ScalingPlanStatusCode =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("unknown ScalingPlanStatusCode: $value")
    }
}
