/*
 * Comparator that orders comparables opposite to their natural order by swapping the arguments.
 * reversed() returns AscendingOrder, so reversing twice gives back this same object.
 */
package order

import java.util.Comparator

internal object DescendingOrder : Comparator<Comparable<Any>> {

    override fun compare(left: Comparable<Any>, right: Comparable<Any>): Int {
        return right.compareTo(left)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingOrder
    }
}
