/*
 * Serves as a SmartRefreshLayout load-more and refresh listener for several screens, with type
 * choosing which screen target is cast to and which view-model call runs. Load-more reaches either
 * the circle member list or the search results; refresh reaches the feed detail, the team member
 * list or the points store. Each method maps type on its own: type 0 means circle members on
 * load-more but falls to the points store on refresh. So target must be the screen that type names
 * for every callback the layout can fire.
 */
package app.circle.callback

import app.viewmodel.state.call
import com.cyverio.dfen.circle.ui.CircleMemberActivity
import com.cyverio.dfen.home.ui.FeedDetailActivity
import com.cyverio.dfen.mine.ui.team.TeamActivity
import com.cyverio.dfen.mine.ui.wallet.PointsStoreActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.ui.list.SearchResultFragment
import app.team.TeamMembersFragment
import app.user.UserSession
import app.viewmodel.ArticleDetailCoroutine

class ClickDispatcher2(
    val target: Any,
    val type: Int
) : OnLoadMoreListener, OnRefreshListener {
    /**
     * Type 0 loads the next members page for the activity's circleId; every other type is treated
     * as a search result and runs SearchResultFragment.search with false.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (type == 0) {
            val activity = target as CircleMemberActivity
            activity.viewModel?.loadMembers(activity.circleId)
            return
        }

        val fragment = target as SearchResultFragment
        SearchResultFragment.search(fragment, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (type) {
            1 -> {
                val activity = target as FeedDetailActivity
                val viewModel = activity.viewModel
                viewModel?.let {
                    val articleId = activity.articleId
                    val userId = UserSession.getInstance().getUserId()
                    // call receives the view model's uiState and a builder whose argument is
                    // ignored; the builder creates an ArticleDetailCoroutine for this article and
                    // the current session user.
                    it.call(it.uiState) { _ -> ArticleDetailCoroutine(it, articleId, userId) }
                }
            }
            2 -> {
                val fragment = target as TeamMembersFragment
                val viewModel = fragment.viewModel
                // The fragment's host must be a TeamActivity, whose userType is sent along with
                // the fragment's groupId and type.
                viewModel?.getTeamUserList(
                    true,
                    fragment.groupId,
                    fragment.type,
                    (fragment.activity as TeamActivity).userType
                )
            }
            else -> {
                // Any type other than 1 and 2, including 0, reloads the points store pledge list
                // for the activity's currency.
                val activity = target as PointsStoreActivity
                val viewModel = activity.viewModel
                viewModel?.getPledgeList(true, activity.currency)
            }
        }
    }
}
