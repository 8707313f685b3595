/*
 * Returns the wrapped dialog fragment's defaultViewModelProviderFactory on each invoke, reading it
 * at call time.
 */
package viewmodel

import androidx.lifecycle.ViewModelProvider
import app.base.BaseVMDialogFragment

internal class DialogFactoryGetter(
    private val owner: BaseVMDialogFragment<*, *>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
