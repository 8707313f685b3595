/*
 * Hands back the wrapped fragment itself as the ViewModelStoreOwner on every invoke.
 */
package viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseVMFragment

internal class FragmentValueGetter(private val value: BaseVMFragment<*, *>) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.value
}
