/*
 * Handles a successful user-rank load for RankFragment the same way CircleRankCallback handles
 * circles. It stores the data and date on the fragment, refreshes the date text and header, then
 * builds one row for each resultList entry. A refresh replaces the rows at once, while other loads
 * are posted after a delay.
 */
package app.home.rank

import app.circle.callback.BinderRefreshTask
import app.rank.RankItemBinder
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.UserReadValueRank
import app.feed.EmptyDataItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class UserRankCallback(
    private val fragment: RankFragment,
    private val result: UiState<BizResult<UserReadValueRank>>
) : (UserReadValueRank) -> Unit {
    override fun invoke(userRank: UserReadValueRank) {
        fragment.apply {
            // Must come before bindHeader, which reads fragment.userRank.
            this.userRank = userRank

            date = userRank.updateDate

            updateDateText()

            RankFragment.bindHeader(this)

            val items = arrayListOf<MultiTypeBinder<*>>().also {
                // EmptyDataItem is added only on a refresh whose resultList is null or empty.
                if (result.isRefresh && userRank.resultList.isNullOrEmpty()) {
                    it.add(EmptyDataItem())
                }
                userRank.resultList?.forEach { rankItem ->
                    it.add(RankItemBinder(rankItem))
                }
            }
            if (result.isRefresh) {
                mAdapter.notifyAdapterDataSetChanged(items)
            } else {
                // Posts BinderRefreshTask after 390 ms; nothing is posted when binding is null.
                binding?.smartRefreshLayout?.postDelayed(BinderRefreshTask(this, items, 1), 390)
            }
        }
    }
}
