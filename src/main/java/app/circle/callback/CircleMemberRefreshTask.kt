/*
 * Does the same step as CircleMemberRefreshAction but is internal: the adapter shows its empty
 * state for a refresh result only.
 */
package app.circle.callback

import app.adapter.showEmpty
import app.viewmodel.state.UiState
import com.cyverio.dfen.circle.ui.CircleMemberActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.CircleMember

internal class CircleMemberRefreshTask(private val result: UiState<BizResult<CircleMember>>, private val activity: CircleMemberActivity) : () -> Unit {
    override fun invoke() {
        if (result.isRefresh) {
            activity.adapter?.showEmpty()
        }
    }
}
