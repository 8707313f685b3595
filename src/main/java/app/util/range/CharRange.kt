package app.util.range

import app.util3.AppUtils

/**
 * 以**闭合**形式存储`first`和`last`元素的字符序列：`last`元素是范围内的最后一个元素。
 */
public open class CharRange : Iterable<Char> {
    /**
     * The bounds are fixed for every instance because the constructor takes no arguments.
     */
    val first: Char = '\u0001'
    val last: Char = AppUtils.progressionLastElement(1, 0, 1).toChar()
    val step: Int = 1

    override fun iterator(): CharIterator = CharRangeIterator(first, last, step)
}
