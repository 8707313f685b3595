/*
 * Yields Ints from first to last in steps and stops after returning last. A positive step needs
 * first <= last and a negative one needs first >= last; otherwise the iterator is empty from the
 * start.
 */
package app.util.range

import java.util.NoSuchElementException

/**
 * [IntProgression] 实现内置范围类型的迭代器的类。
 */
public class IntProgressionIterator(first: Int, last: Int, val step: Int) : IntIterator() {
    val last: Int = last
    var hasMore: Boolean = if (step > 0) first <= last else first >= last
    /**
     * Starting an empty iterator at last makes its first nextInt call throw
     * NoSuchElementException.
     */
    var next = if (hasMore) first else last

    override fun hasNext(): Boolean = hasMore

    override fun nextInt(): Int {
        val value = next
        // For 1..3 with step 1 it returns 1, 2 and 3; returning 3 clears hasMore, and any further
        // call throws.
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        }
        else {
            next += step
        }
        return value
    }
}
