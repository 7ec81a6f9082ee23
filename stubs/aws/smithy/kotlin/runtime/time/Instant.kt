// Stand-in for the time runtime's Instant: a java.time.Instant read from epoch seconds.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

/** A point in time, printed in ISO-8601 form such as 2019-12-16T23:48:18.123Z. */
data class Instant(private val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    companion object {
        /** Reads epoch seconds such as "1576540098" or "1576540098.123", keeping the fraction. */
        fun fromEpochSeconds(seconds: String): Instant {
            val exact = BigDecimal(seconds)
            val whole = exact.setScale(0, RoundingMode.FLOOR)
            return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), exact.subtract(whole).movePointRight(9).toLong()))
        }
    }
}
