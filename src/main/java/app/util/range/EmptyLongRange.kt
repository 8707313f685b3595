/*
 * Singleton LongRange(1, 0): because 1 is not below 0, last is 0. So isEmpty is always true,
 * hashCode is always -1, and iterating yields nothing.
 */
package app.util.range

/** 一个没有元素的范围 */
public object EmptyLongRange : LongRange(1, 0) {
    override fun equals(other: Any?): Boolean = other is EmptyLongRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)

    /**
     * The xor with ushr 32 folds each Long's high and low halves into the Int result; this branch
     * is reached only for non-empty bounds.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"
}
