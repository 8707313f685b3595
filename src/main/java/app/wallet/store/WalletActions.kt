/*
 * WalletActivity's balance result (PageEventObserver kind 8): the DFen balance (myJf) and its frozen part on the
 * points card, the DF balance (myCz) and its frozen part on the diamond card; the balance and income views are
 * their 明细 buttons. A refused result shows its message.
 */
package app.wallet.store

import app.util2.showToast
import com.cyverio.dfen.mine.ui.wallet.WalletActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.MyPoints

class WalletIncomeBinder(private val activity: WalletActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val points = data as MyPoints
        activity.binding?.apply {
            tipsView.text = (points.myJf ?: 0.0).toString()
            recordView.text = (points.myJfzy ?: 0.0).toString()
            rechargeView.text = (points.myCz ?: 0.0).toString()
            withdrawView.text = (points.myCzzy ?: 0.0).toString()
        }
    }
}

class WalletResultAction(private val activity: WalletActivity, private val result: BizResult<*>) : () -> Unit {
    override fun invoke() {
        activity.showToast(result.bizMsg, 1)
    }
}
