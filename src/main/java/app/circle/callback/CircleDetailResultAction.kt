/*
 * Callback for a circle detail result: it toasts the result's bizMsg, then updates the refresh
 * layout from the UI state that carried that result.
 */
package app.circle.callback

import com.cyverio.dfen.circle.ui.CircleDetailActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import refresh.updateRefreshState
import app.util2.showToast
import kotlin.jvm.internal.Lambda
import app.viewmodel.state.UiState

class CircleDetailResultAction(@JvmField val activity: CircleDetailActivity, @JvmField val result: BizResult<Circle>,
                               @JvmField val resultState: UiState<BizResult<Circle>>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.showToast(result.bizMsg, 1)
        activity.binding?.smartRefreshLayout?.updateRefreshState(resultState)
    }
}
