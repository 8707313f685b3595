/*
 * Handles the security-password query result for the store activity. It hides the loading dialog
 * first, then calls fetchData with a bizMsg toast, null, and a status check for this item.
 */
package app.wallet.store

import app.util2.AppUtils
import com.cyverio.dfen.mine.ui.wallet.DFStoreActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.ResultBoolean
import kotlin.jvm.internal.Lambda

internal class StoreHasSecurityLambda(private val activity: DFStoreActivity, private val itemId: String) : Lambda<Unit>(1), Function1<BizResult<ResultBoolean>, Unit> {
    override fun invoke(p1: BizResult<ResultBoolean>) {
        AppUtils.toggleLoadingDialog(activity, false)

        p1.fetchData(StoreBizErrorLambda(activity, p1), null, StoreSecurityCheckLambda(activity, itemId))
    }
}
