/*
 * A closed Int range with step 1, built on IntProgression, that adds inclusive containment and an
 * equality under which all empty ranges are the same.
 */
package app.util.range

/**
 * 一个Int值的范围 [IntProgression]。它以**闭合**形式存储`first`和`last`元素，它可以表示为：`$first..$last`.
 */
public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {

    /**
     * Both bounds are inclusive: with first 2 and last 5, the values 2 and 5 are contained and 6
     * is not.
     */
    public fun contains(value: Int): Boolean = first <= value && value <= last

    /**
     * 检查此范围是否为空。
     */
    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean {
        if (other !is IntRange) return false
        // Any two empty ranges are equal whatever their bounds; non-empty ranges must match on
        // both bounds.
        return isEmpty() && other.isEmpty() || first == other.first && last == other.last
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1 to match equals; first 2 and last 5 give 31*2+5 = 67.
        return if (isEmpty()) -1 else (31 * first + last)
    }

    override fun toString(): String = "$first..$last"


    public companion object {
        /** An empty range with [first] = 1 and [last] = 0. */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
