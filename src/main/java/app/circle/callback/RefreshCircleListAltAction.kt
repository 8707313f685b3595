/*
 * Same behavior as RefreshCircleListAction: on invoke it shows the adapter's empty placeholder for
 * a refresh state and leaves load-more results untouched.
 */
package app.circle.callback

import app.adapter.showEmpty
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle

class RefreshCircleListAltAction(
    private val state: UiState<BizResult<List<Circle>>>,
    private val fragment: CircleListFragment
) : () -> Unit {
    
    override fun invoke() {
        // Only executes when state.isRefresh is true
        if (state.isRefresh) {
            fragment.mAdapter.showEmpty()
        }
    }
}
