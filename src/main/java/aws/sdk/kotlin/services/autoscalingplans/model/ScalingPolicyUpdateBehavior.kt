/*
 * Pairs each policy update behavior with its identical wire string; fromValue returns the exact
 * match or throws IllegalArgumentException, never null.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

/** Whether scaling policies made outside the plan are kept or replaced. */
enum class ScalingPolicyUpdateBehavior(val value: String) {
    KeepExternalPolicies("KeepExternalPolicies"),
    ReplaceExternalPolicies("ReplaceExternalPolicies");

    companion object {
        fun fromValue(value: String): ScalingPolicyUpdateBehavior =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("unknown ScalingPolicyUpdateBehavior: $value")
    }
}
