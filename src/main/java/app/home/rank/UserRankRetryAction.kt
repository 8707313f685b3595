/*
 * Passed as doOnRetry for the user rank. On a refresh it calls showEmpty on the adapter; otherwise
 * it does nothing.
 */
package app.home.rank

import app.adapter.showEmpty
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.UserReadValueRank

class UserRankRetryAction(
    private val result: UiState<BizResult<UserReadValueRank>>,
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
