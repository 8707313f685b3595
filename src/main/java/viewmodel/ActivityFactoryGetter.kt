package viewmodel

import androidx.lifecycle.ViewModelProvider
import app.base.BaseVMActivity
import app.base.BaseViewModel

/**
 * Hands out the activity's default factory, read fresh on each invoke call.
 */
internal class ActivityFactoryGetter(
    private val owner: BaseVMActivity<BaseViewModel, *>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
