package app.rank.ui

import app.feed.EmptyDataItem
import app.rank.RankItemBinder
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.ReadValueRank
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * A loaded read-value rank page: date, my-ranking header, then the rows (an empty first page shows
 * the empty row; a refresh replaces the list, later pages append).
 */
class ReadValueDataHandler(
    private val fragment: PersonalRankFragment,
    private val result: UiState<BizResult<ReadValueRank>>
) : (ReadValueRank) -> Unit {
    override fun invoke(rank: ReadValueRank) {
        fragment.readValueRank = rank
        fragment.date = rank.updateDate
        fragment.updateDateText()
        fragment.bindHeader()
        val items = ArrayList<MultiTypeBinder<*>>()
        val rows = rank.list?.rows
        if (result.isRefresh && rows.isNullOrEmpty()) {
            items.add(EmptyDataItem())
        }
        rows?.forEach { items.add(RankItemBinder(readValueItem = it)) }
        if (result.isRefresh) {
            fragment.mAdapter.notifyAdapterDataSetChanged(items)
        } else {
            fragment.binding?.smartRefreshLayout?.postDelayed({ fragment.mAdapter.notifyAdapterAdded(items) }, 390)
        }
    }
}
