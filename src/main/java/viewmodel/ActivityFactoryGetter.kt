/*
 * Returns the wrapped activity's defaultViewModelProviderFactory on each invoke, reading it at
 * call time.
 */
package viewmodel

import androidx.lifecycle.ViewModelProvider
import app.base.BaseVMActivity

internal class ActivityFactoryGetter(
    private val owner: BaseVMActivity<*, *>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
