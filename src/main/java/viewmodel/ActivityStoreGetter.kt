package viewmodel

import androidx.lifecycle.ViewModelStore
import app.base.BaseVMActivity
import app.base.BaseViewModel

/**
 * Hands out the activity's ViewModelStore, read fresh on each invoke call.
 */
internal class ActivityStoreGetter(
    private val owner: BaseVMActivity<BaseViewModel, *>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
