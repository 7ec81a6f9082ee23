/*
 * Pairs each predictive scaling mode with its wire string; fromValue returns the exact match and
 * throws IllegalArgumentException for anything else.
 */
package aws.sdk.kotlin.services.autoscalingplans.model

/** Whether predictive scaling only forecasts, or forecasts and scales. */
enum class PredictiveScalingMode(val value: String) {
    ForecastAndScale("ForecastAndScale"),
    ForecastOnly("ForecastOnly");

    companion object {
        fun fromValue(value: String): PredictiveScalingMode =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("unknown PredictiveScalingMode: $value")
    }
}
