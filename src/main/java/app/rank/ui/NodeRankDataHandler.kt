/*
 * Acts as the success callback for a node-rank UiState and writes into NodeRankFragment's rank,
 * date, binding and adapter. The date is stored before updateDateText is called.
 */
package app.rank.ui

import app.adapter.showEmpty
import app.rank.NodeRankItemBinder
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeRank

/** A loaded node-rank page: header figures and date, then the rows (a refresh replaces, later pages append). */
class NodeRankDataHandler(
    private val fragment: NodeRankFragment,
    private val result: UiState<BizResult<NodeRank>>
) : (NodeRank) -> Unit {
    override fun invoke(rank: NodeRank) {
        fragment.rank = rank
        fragment.date = rank.updateDate
        fragment.updateDateText()
        fragment.binding?.run {
            todayView.text = rank.configNl.toString()
            todayTotalView.text = rank.totalConfigNl.toString()
        }
        val rows = rank.list?.rows
        // An empty later page leaves the list as it is. Only an empty refresh shows the empty
        // page.
        if (rows.isNullOrEmpty()) {
            if (result.isRefresh) fragment.mAdapter.showEmpty()
            return
        }
        val items = rows.map { NodeRankItemBinder(it) }
        if (result.isRefresh) {
            fragment.mAdapter.notifyAdapterDataSetChanged(items)
        } else {
            // The append waits 390 ms. If the binding or its refresh layout is null, nothing is
            // posted and the page is dropped.
            fragment.binding?.smartRefreshLayout?.postDelayed({ fragment.mAdapter.notifyAdapterAdded(items) }, 390)
        }
    }
}
