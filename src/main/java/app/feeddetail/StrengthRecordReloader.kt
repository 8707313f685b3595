/*
 * On invocation, shows the empty state in the strength record adapter if the given load result is
 * a refresh.
 */
package app.feeddetail

import com.cyverio.dfen.home.ui.StrengthRecordActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.StrengthItem
import app.adapter.showEmpty
import app.viewmodel.state.UiState

internal class StrengthRecordReloader(
    private val loadResult: UiState<BizResult<List<StrengthItem>>>,
    private val activity: StrengthRecordActivity
) : Function0<Unit> {
    override fun invoke() {
        // A non-refresh result, or a null adapter, changes nothing.
        if (loadResult.isRefresh) {
            activity.adapter?.showEmpty()
        }
    }
}
