package viewmodel

import app.base.BaseVMDialogFragment

/**
 * Always returns the same dialog instance that was passed at construction.
 */
internal class DialogValueGetter(private val value: BaseVMDialogFragment<*, *>) : () -> Any {
    override fun invoke(): Any = this.value
}
