/*
 * Pairs the three scaling statuses with their wire strings. Its Active is a different type from
 * ScalingPlanStatusCode.Active, so the two never compare equal.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

/** The scaling status of a resource in a scaling plan. */
enum class ScalingStatusCode(val value: String) {
    Active("Active"),
    PartiallyActive("PartiallyActive"),
    Inactive("Inactive");

    companion object {
        fun fromValue(value: String): ScalingStatusCode =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("unknown ScalingStatusCode: $value")
    }
}
