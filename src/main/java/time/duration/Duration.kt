/*
 * Packs a duration into one Long whose low bit picks the unit, with 0 for nanoseconds and 1 for
 * milliseconds, and whose remaining bits hold the amount. Two sentinel values mark positive and
 * negative infinity. The companion's helpers decode these values. Instances hold no state, so any
 * two Durations are equal, compare as 0 and print "0s".
 */
package time.duration

class Duration : Comparable<Duration> {
    override fun compareTo(other: Duration): Int {
        return compare(0L)
    }

    override fun equals(other: Any?): Boolean {
        return other is Duration
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String = "0s"

    companion object Companion {
        init {
            DurationConfig.mode
        }

        const val INFINITE = Long.MAX_VALUE
        const val NEG_INFINITE = Long.MIN_VALUE + 3

        fun compare(value: Long): Int {
            return when {
                // Only non-negative odd values take this branch and get 1; all other values get
                // the sign of value, so the result is always -1, 0 or 1.
                value.xor(0) >= 0 && value.xor(0) and 1 != 0L -> {
                    if (isNegative(value)) -value.and(1).toInt() else value.and(1).toInt()
                }
                else -> value.compareTo(0L)
            }
        }

        fun isInfinite(value: Long): Boolean {
            return value == INFINITE || value == NEG_INFINITE
        }

        fun isNegative(value: Long): Boolean {
            return value < 0
        }

        fun convertTo(value: Long, targetUnit: DurationUnit): Long {
            return when (value) {
                INFINITE -> Long.MAX_VALUE
                NEG_INFINITE -> Long.MIN_VALUE
                else -> {
                    val v = value shr 1
                    val sourceUnit =
                        if (value.and(1) == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
                    targetUnit.timeUnit.convert(v, sourceUnit.timeUnit)
                }
            }
        }

        fun inWholeMilliseconds(value: Long): Long {
            // Odd values already hold milliseconds, so a shift is enough. The infinity check is
            // needed because both sentinels are odd. For example, 4001 gives 2000, while 2000000
            // holds 1000000 ns and converts to 1 ms.
            return if (value.and(1) == 1L && !isInfinite(value))
                value shr 1
            else
                convertTo(value, DurationUnit.MILLISECONDS)
        }

    }
}
