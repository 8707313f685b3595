/*
 * WalletActivity's balance result (PageEventObserver kind 8): the DF balance on the balance row and
 * the DFen balance on the income row; a refused result shows its message.
 */
package app.wallet.store

import app.util2.showToast
import com.cyverio.dfen.mine.ui.wallet.WalletActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.MyPoints

class WalletIncomeBinder(private val activity: WalletActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val points = data as MyPoints
        activity.binding?.balanceView?.text = (points.myJf ?: 0.0).toString()
        activity.binding?.incomeView?.text = (points.myCz ?: 0.0).toString()
    }
}

class WalletResultAction(private val activity: WalletActivity, private val result: BizResult<*>) : () -> Unit {
    override fun invoke() {
        activity.showToast(result.bizMsg, 1)
    }
}
