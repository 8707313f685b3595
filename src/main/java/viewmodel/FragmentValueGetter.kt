package viewmodel

import app.base.BaseVMFragment

/**
 * Always returns the same fragment instance that was passed at construction.
 */
internal class FragmentValueGetter(private val value: BaseVMFragment<*, *>) : () -> Any {
    override fun invoke(): Any = this.value
}
