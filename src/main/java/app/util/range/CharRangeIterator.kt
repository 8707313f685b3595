/*
 * Walks chars from first to last by step, working on their Int codes and converting each one back
 * to Char.
 */
package app.util.range

import java.util.NoSuchElementException

/**
 * [CharRange] 使用的按步长遍历字符的迭代器。
 */
class CharRangeIterator(first: Char, last: Char, val step: Int) : CharIterator() {
    val last: Int = last.toInt()
    var hasMore: Boolean = if (step > 0) first <= last else first >= last
    /**
     * When empty, nextValue starts at last, so the first nextChar call takes the last-element
     * branch and throws NoSuchElementException.
     */
    var nextValue = if (hasMore) first.toInt() else last.toInt()

    override fun hasNext(): Boolean = hasMore

    override fun nextChar(): Char {
        val value: Int = nextValue
        // Stopping depends on reaching last exactly: for 'a'..'c' with step 1 it returns a, b and
        // c, and returning c clears hasMore.
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        }
        else {
            nextValue += step
        }
        return value.toChar()
    }
}
