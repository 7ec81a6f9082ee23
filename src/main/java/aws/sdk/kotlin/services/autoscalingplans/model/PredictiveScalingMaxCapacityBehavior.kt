/*
 * Lists the three ways predictive scaling can treat a forecast above maximum capacity, each
 * constant carrying the exact string used on the wire.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

/** What predictive scaling does when the forecast passes the maximum capacity. */
enum class PredictiveScalingMaxCapacityBehavior(val value: String) {
    SetForecastCapacityToMaxCapacity("SetForecastCapacityToMaxCapacity"),
    SetMaxCapacityToForecastCapacity("SetMaxCapacityToForecastCapacity"),
    SetMaxCapacityAboveForecastCapacity("SetMaxCapacityAboveForecastCapacity");

    companion object {
        /**
         * Matches value exactly, case included; any unlisted string throws
         * IllegalArgumentException naming that string, so callers never get null.
         */
        fun fromValue(value: String): PredictiveScalingMaxCapacityBehavior =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("unknown PredictiveScalingMaxCapacityBehavior: $value")
    }
}
