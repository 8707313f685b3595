/*
 * Returns a new, empty ArrayList on each call, so callers never share one list.
 */
package tabbar.view

internal object EmptyListProvider : () -> ArrayList<Any> {

    override fun invoke() = arrayListOf<Any>()
}
