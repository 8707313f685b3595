/*
 * Answers pull-to-refresh and load-more for several screens by casting `target` according to
 * `kind` and calling that screen's view-model request. The two methods read `kind` separately:
 * load-more handles kinds 3 and 6, and any other kind falls to the points-store branch. Refresh
 * handles kinds 0, 1, 2 and 4, with any other kind falling to the report-list branch. Each call
 * site must pair `kind` with the target class expected by the method the layout will call.
 */
package app.ui

import app.circle.callback.CircleListFragment
import app.dict.DictListActivity
import app.report.ReportListFragment
import app.team.TeamMembersFragment
import com.cyverio.dfen.home.ui.FeedDetailActivity
import com.cyverio.dfen.mine.ui.MyFavoritesActivity
import com.cyverio.dfen.mine.ui.team.TeamActivity
import com.cyverio.dfen.mine.ui.wallet.PointsStoreActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Refresh and load-more listener shared by several screens; [kind] selects
 * which screen [target] is and which request it sends.
 */
class RefreshListener(
    @JvmField internal val target: Any,
    @JvmField internal val kind: Int,
) : OnRefreshListener, OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            3 -> {
                val activity = target as FeedDetailActivity
                // Load-more requests pass `false` as the first argument, while the paged refresh
                // requests pass `true`. If the view model is null, no request is made.
                activity.viewModel?.let { vm ->
                    vm.getFeedComments(false, activity.articleId)
                }
            }
            6 -> {
                val frag = target as TeamMembersFragment
                frag.viewModel?.let { vm ->
                    vm.getTeamUserList(false, frag.groupId, frag.type, (frag.activity as TeamActivity).userType)
                }
            }
            else -> {
                val activity = target as PointsStoreActivity
                activity.viewModel?.getPledgeList(false, activity.currency)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                val frag = target as CircleFragment
                frag.viewModel?.getMyCircle(true, null, 1)
            }
            1 -> {
                val frag = target as CircleListFragment
                // Fragments with a category load discover circles for `categoryValue`. Otherwise
                // they load the user's circles filtered by `myCircleType`.
                if (frag.hasCategory) {
                    frag.viewModel?.getDiscoverCircle(true, frag.categoryValue, null)
                } else {
                    frag.viewModel?.getMyCircle(true, null, frag.myCircleType)
                }
            }
            2 -> {
                val activity = target as DictListActivity
                // The dictionary request takes only the type and no refresh flag.
                activity.viewModel?.getDictData(activity.dictType)
            }
            4 -> {
                val activity = target as MyFavoritesActivity
                activity.viewModel?.getFavoritesList(true)
            }
            else -> {
                val frag = target as ReportListFragment
                frag.viewModel?.getReportList(true, frag.type)
            }
        }
    }
}
