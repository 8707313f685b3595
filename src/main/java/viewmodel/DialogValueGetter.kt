/*
 * Hands back the wrapped dialog fragment itself as the ViewModelStoreOwner on every invoke.
 */
package viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseVMDialogFragment

internal class DialogValueGetter(private val value: BaseVMDialogFragment<*, *>) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.value
}
