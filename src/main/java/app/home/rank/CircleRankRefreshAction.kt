/*
 * Passed as doOnLoading for the circle rank. During a refresh it calls showEmpty on the fragment's
 * adapter, and a load-more leaves the current rows alone.
 */
package app.home.rank

import app.adapter.showEmpty
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.CircleReadValueRank

class CircleRankRefreshAction(
    private val result: UiState<BizResult<CircleReadValueRank>>,
    private val fragment: RankFragment
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            if (result.isRefresh) {
                mAdapter.showEmpty()
            }
        }
    }
}
