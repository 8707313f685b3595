/*
 * Deferred action that shows the empty placeholder in the fragment's adapter, only when the state
 * captured at construction is a refresh.
 */
package app.circle.callback

import app.adapter.showEmpty
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle

class RefreshCircleListAction(
    private val state: UiState<BizResult<List<Circle>>>,
    private val fragment: CircleListFragment
) : () -> Unit {
    
    override fun invoke() {
        if (state.isRefresh) {
            fragment.mAdapter.showEmpty()
        }
    }
}
