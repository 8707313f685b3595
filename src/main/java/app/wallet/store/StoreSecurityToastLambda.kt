/*
 * Hides the loading dialog, then shows the received failure message as a toast on the store
 * activity.
 */
package app.wallet.store

import app.util2.AppUtils
import app.util2.showToast
import com.cyverio.dfen.mine.ui.wallet.DFStoreActivity
import kotlin.jvm.internal.Lambda

/** Security code check failure toast */
internal class StoreSecurityToastLambda(private val activity: DFStoreActivity) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        AppUtils.toggleLoadingDialog(activity, false)

        showToast(activity, p1)
    }
}
