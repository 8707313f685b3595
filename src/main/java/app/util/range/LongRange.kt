/*
 * Stores closed Long bounds with step 1 and iterates over them with LongProgressionIterator.
 */
package app.util.range

import app.util3.AppUtils

/**
 * 步长为1的Long值范围。
 * 它以**闭合**形式存储`first`和`last`元素：`last`元素是范围内的最后一个元素。
 */
public open class LongRange(start: Long, endInclusive: Long) : Iterable<Long> {
    val first: Long = start
    /**
     * Only when start is below endInclusive is last adjusted by subtracting the AppUtils.mod
     * expression; otherwise, as in LongRange(1, 0), last is endInclusive unchanged.
     */
    val last: Long = if (start < endInclusive) endInclusive - AppUtils.mod(AppUtils.mod(endInclusive, 1L) - AppUtils.mod(start, 1L), 1L) else endInclusive
    val step: Long = 1L

    override fun iterator(): LongIterator = LongProgressionIterator(first, last, step)
}
