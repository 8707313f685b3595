/*
 * Like the refresh callback, it calls showEmpty on the MyNodeActivity adapter only for a refresh
 * state and skips a null adapter.
 */
package app.node

import app.adapter.showEmpty
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.node.MyNodeActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.MyNode

internal class MyNodeRetryCallback(
    private val result: UiState<BizResult<MyNode>>,
    private val activity: MyNodeActivity
) : () -> Unit {

    override fun invoke() {
        if (result.isRefresh) {
            activity.adapter?.showEmpty()
        }
    }
}
