/*
 * A stateless value type: every instance equals every other, hashes to the same value and prints
 * as 0.0..0.0.
 */
package app.util.range

/** 固定为 0.0..0.0 的双精度范围 */
public class ZeroDoubleRange {

    override fun equals(other: Any?): Boolean {
        return other is ZeroDoubleRange
    }

    override fun hashCode(): Int {
        // The hash combines the hash of 0.0 for both bounds, which is the same for every instance,
        // as equals requires.
        val result = 0.0.hashCode()
        return 31 * result + 0.0.hashCode()
    }

    override fun toString(): String = "0.0..0.0"
}
