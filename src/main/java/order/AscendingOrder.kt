/*
 * Comparator that orders comparables by their natural order. Its reversed() returns the
 * DescendingOrder singleton instead of wrapping itself.
 */
package order

import java.util.Comparator

internal object AscendingOrder : Comparator<Comparable<Any>> {

    override fun compare(left: Comparable<Any>, right: Comparable<Any>): Int {
        return left.compareTo(right)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return DescendingOrder
    }
}
