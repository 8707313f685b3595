package app.rank.ui

import app.adapter.showEmpty
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeRank

/** An empty node-rank result: only a refresh replaces the list with the empty page. */
class NodeRankRetryAction(
    private val result: UiState<BizResult<NodeRank>>,
    private val fragment: NodeRankFragment
) : () -> Unit {
    override fun invoke() {
        if (result.isRefresh) {
            fragment.mAdapter.showEmpty()
        }
    }
}
