/*
 * Returns the wrapped activity's viewModelStore on each invoke, reading it at call time.
 */
package viewmodel

import androidx.lifecycle.ViewModelStore
import app.base.BaseVMActivity

internal class ActivityStoreGetter(
    private val owner: BaseVMActivity<*, *>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
