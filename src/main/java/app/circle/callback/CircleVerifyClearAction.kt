/*
 * On a refresh, switches the verify screen's adapter to its empty view; for a load-more, the rows
 * already shown are kept.
 */
package app.circle.callback

import com.cyverio.dfen.circle.ui.CircleVerifyActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User
import kotlin.jvm.internal.Lambda
import app.adapter.showEmpty
import app.viewmodel.state.UiState

class CircleVerifyClearAction(@JvmField val result: UiState<BizResult<List<User>>>, @JvmField val activity: CircleVerifyActivity) :
        Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (result.isRefresh) {
            activity.adapter?.showEmpty()
        }
    }
}
