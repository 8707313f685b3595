package app.rank.ui

import app.adapter.showEmpty
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.ReadValueRank

/** A failed read-value rank result: only a refresh replaces the list with the empty page. */
class ReadValueEmptyAction(
    private val result: UiState<BizResult<ReadValueRank>>,
    private val fragment: PersonalRankFragment
) : () -> Unit {
    override fun invoke() {
        if (result.isRefresh) {
            fragment.mAdapter.showEmpty()
        }
    }
}
