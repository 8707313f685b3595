/*
 * Handles a successful circle-rank load for RankFragment. It stores the data and date on the
 * fragment, refreshes the date text and header, then turns circleList into list rows. A refresh
 * replaces the adapter's rows at once, while any other load posts the rows to the refresh layout
 * after a delay.
 */
package app.home.rank

import app.circle.callback.BinderRefreshRunnable
import app.rank.RankItemBinder
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.CircleReadValueRank
import app.feed.EmptyDataItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class CircleRankCallback(
    private val fragment: RankFragment,
    private val result: UiState<BizResult<CircleReadValueRank>>
) : (CircleReadValueRank) -> Unit {
    override fun invoke(circleRank: CircleReadValueRank) {
        fragment.apply {
            // Set before bindHeader, which reads fragment.circleRank to fill the header.
            this.circleRank = circleRank

            date = circleRank.updateDate

            updateDateText()

            RankFragment.bindHeader(this)

            val items = arrayListOf<MultiTypeBinder<*>>().also {
                // Only a refresh whose circleList is null or empty gets EmptyDataItem; a later
                // page with no rows adds nothing.
                if (result.isRefresh && circleRank.circleList.isNullOrEmpty()) {
                    it.add(EmptyDataItem())
                }
                circleRank.circleList?.forEach { rankItem ->
                    it.add(RankItemBinder(circleItem = rankItem))
                }
            }
            if (result.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(items)
            } else {
                // Posted after 390 ms on smartRefreshLayout; when binding is null nothing is
                // posted.
                binding?.smartRefreshLayout?.postDelayed(BinderRefreshRunnable(this, items, 1), 390)
            }
        }
    }
}
