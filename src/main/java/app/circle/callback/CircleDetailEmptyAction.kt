/*
 * Callback for a circle detail request that ended with no data: it shows a fixed toast, then
 * brings the refresh layout in line with the same UI state.
 */
package app.circle.callback

import com.cyverio.dfen.circle.ui.CircleDetailActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import refresh.updateRefreshState
import app.util2.showToast
import kotlin.jvm.internal.Lambda
import app.viewmodel.state.UiState

class CircleDetailEmptyAction(@JvmField val activity: CircleDetailActivity, @JvmField val resultState: UiState<BizResult<Circle>>) :
        Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.showToast("successEmpty", 1)
        activity.binding?.smartRefreshLayout?.updateRefreshState(resultState)
    }
}
