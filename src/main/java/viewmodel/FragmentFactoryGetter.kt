/*
 * Returns the wrapped fragment's defaultViewModelProviderFactory on each invoke, reading it at
 * call time.
 */
package viewmodel

import androidx.lifecycle.ViewModelProvider
import app.base.BaseVMFragment

internal class FragmentFactoryGetter(
    private val owner: BaseVMFragment<*, *>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
