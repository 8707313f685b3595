/*
 * Walks Longs the same way as IntProgressionIterator. hasNext is fixed from the step direction,
 * next starts at last when the range is empty so the first nextLong throws, and returning
 * finalElement ends the iteration.
 */
package app.util.range

import java.util.NoSuchElementException

/**
 * [LongRange] 实现的迭代器的范围.
 */
class LongProgressionIterator(first: Long, last: Long, val step: Long) : LongIterator() {
    val finalElement: Long = last
    var hasNext: Boolean = if (step > 0) first <= last else first >= last
    var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // With first 5, last 7 and step 1 the values are 5, 6 and 7; a call after 7 throws
        // NoSuchElementException.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
