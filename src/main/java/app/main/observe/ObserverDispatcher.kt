package app.main.observe

import refresh.updateRefreshState

import app.adapter.showEmpty
import app.adapter.showError
import androidx.lifecycle.Observer
import app.dialog3.UserFetchHandler
import app.dialog3.VerifyLoginDialog
import app.circle.callback.CircleDetailEmptyAction
import app.circle.callback.CircleDetailFetchAction
import app.circle.callback.CircleDetailResultAction
import app.mine.callback.FollowSuccessRefreshC
import app.mine.callback.FollowSuccessRefreshD
import app.mine.callback.FollowUsersLoadedDelayed
import app.mine.callback.ProfileArticlesLoaded
import app.mine.callback.ProfileSuccessRefresh
import app.mine.callback.ProfileSuccessRefreshB
import app.node.MyNodeDataCallback
import app.node.MyNodeRefreshCallback
import app.node.MyNodeRetryCallback
import app.feed.EmptyCommentItem
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.feeddetail.CommentListHandler
import app.team.TeamMembersFragment
import app.ui.list.SearchResultListener
import app.util2.AppUtils
import app.util2.showFragmentToast
import app.util2.singletonListOf
import app.viewmodel.state.UiState
import app.wallet.store.DFenStoreRateListLambda
import com.cyverio.dfen.MainTabActivity
import com.cyverio.dfen.bus.EventLoginSate
import com.cyverio.dfen.circle.ui.CircleDetailActivity
import com.cyverio.dfen.home.ui.FeedDetailActivity
import com.cyverio.dfen.mine.ui.FollowActivity
import com.cyverio.dfen.mine.ui.ProfileActivity
import com.cyverio.dfen.mine.ui.node.MyNodeActivity
import com.cyverio.dfen.mine.ui.wallet.DFenStoreActivity
import com.cyverio.dfen.search.SearchActivity
import com.kotlin.android.app.data.BizResult

/**
 * kind picks the branch and the type that target is cast to, so a mismatched pair throws
 * ClassCastException on the first change. Any kind outside 0 to 10, negatives included, falls into
 * the SearchActivity branch.
 */
class ObserverDispatcher(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {
    /**
     * Except for kinds 2 and 9, a null value is ignored.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val a = target as MainTabActivity
                val state = value as UiState<*>?
                val default = MainTabActivity.DEFAULT_TAB
                if (state != null) {
                    // The loading dialog follows showLoading on every non-null state, before any
                    // result is handled.
                    AppUtils.toggleLoadingDialog(a, state.showLoading)
                    (state.success as BizResult<*>?)?.let { it.fetchData(callback = TabItemStyle(a)) }
                }
            }
            1 -> {
                val a = target as CircleDetailActivity
                val state = value as UiState<*>?
                val default = CircleDetailActivity.DEFAULT_FLAG
                if (state != null) {
                    (state.success as BizResult<*>?)?.let { it.fetchData(CircleDetailResultAction(a, it, state), CircleDetailEmptyAction(a, state), CircleDetailFetchAction(a)) }
                    // In this branch the refresh layout is only updated when the list is reset, so
                    // a successful non-empty refresh leaves it unchanged.
                    if (state.isRefresh && state.isEmpty) {
                        a.binding?.smartRefreshLayout?.let { it.updateRefreshState(state) }
                        a.mAdapter.showEmpty()
                    }
                    val error = state.error
                    // Error and network error are checked separately, so one state can trigger
                    // both resets in turn.
                    if (error != null && state.isRefresh) {
                        a.binding?.smartRefreshLayout?.let { it.updateRefreshState(state) }
                        a.mAdapter.showError()
                    }
                    val netError = state.netError
                    if (netError != null && state.isRefresh) {
                        a.binding?.smartRefreshLayout?.let { it.updateRefreshState(state) }
                        ErrorStateHelper.show(a.mAdapter, 6)
                    }
                }
            }
            4 -> {
                val a = target as VerifyLoginDialog
                val state = value as UiState<*>?
                val default = VerifyLoginDialog.DEFAULT_STEP
                if (state != null) {
                    (state.success as BizResult<*>?)?.let { it.fetchData(callback = UserFetchHandler(a)) }
                    val error = state.error
                    // Errors are toasted whether or not the state is a refresh.
                    if (error != null) {
                        a.showFragmentToast(error)
                    }
                    val netError = state.netError
                    if (netError != null) {
                        a.showFragmentToast(netError)
                    }
                }
            }
            5 -> {
                val a = target as FeedDetailActivity
                val state = value as UiState<*>?
                val default = FeedDetailActivity.binderIndex
                if (state != null) {
                    a.binding?.refreshLayout?.let { it.updateRefreshState(state) }
                    (state.success as BizResult<*>?)?.let { it.fetchData(callback = CommentListHandler(state, a)) }
                    // A refresh with no data replaces the whole list with one empty-comment row.
                    if (state.isRefresh && state.isEmpty) {
                        a.mAdapter.notifyAdapterDataSetChanged(singletonListOf(EmptyCommentItem()))
                    }
                }
            }
            6 -> {
                val a = target as FollowActivity
                val state = value as UiState<*>?
                val default = FollowActivity.DEFAULT_FLAG
                if (state != null) {
                    a.binding?.smartRefreshLayout?.let { it.updateRefreshState(state) }
                    (state.success as BizResult<*>?)?.let { it.fetchData(FollowSuccessRefreshC(state, a), FollowSuccessRefreshD(state, a), FollowUsersLoadedDelayed(state, a)) }
                    if (state.isRefresh && state.isEmpty) {
                        a.mAdapter.showEmpty()
                    }
                    val error = state.error
                    if (error != null && state.isRefresh) {
                        a.mAdapter.showError()
                    }
                    val netError = state.netError
                    if (netError != null && state.isRefresh) {
                        ErrorStateHelper.show(a.mAdapter, 6)
                    }
                }
            }
            7 -> {
                val a = target as ProfileActivity
                val state = value as UiState<*>?
                val default = ProfileActivity.DEFAULT_FLAG
                if (state != null) {
                    a.binding?.smartRefreshLayout?.let { it.updateRefreshState(state) }
                    (state.success as BizResult<*>?)?.let { it.fetchData(ProfileSuccessRefresh(state, a), ProfileSuccessRefreshB(state, a), ProfileArticlesLoaded(state, a)) }
                    if (state.isRefresh && state.isEmpty) {
                        // Unlike the other list screens, an empty refresh shows a footer instead
                        // of an empty-state view.
                        PublishFragment.showFooter(a.mAdapter, null)
                    }
                    val error = state.error
                    if (error != null && state.isRefresh) {
                        // On refresh, each error kind replaces the list with a single row, and a
                        // network error applied after an error wins.
                        a.mAdapter.notifyAdapterDataSetChanged(singletonListOf(ErrorPageItem()))
                    }
                    val netError = state.netError
                    if (netError != null && state.isRefresh) {
                        a.mAdapter.notifyAdapterDataSetChanged(singletonListOf(NetErrorItem()))
                    }
                }
            }
            8 -> {
                val a = target as MyNodeActivity
                val state = value as UiState<*>?
                val default = MyNodeActivity.NONE
                if (state != null) {
                    a.binding?.smartRefreshLayout?.let { it.updateRefreshState(state) }
                    (state.success as BizResult<*>?)?.let { it.fetchData(MyNodeRetryCallback(state, a), MyNodeRefreshCallback(state, a), MyNodeDataCallback(a, state)) }
                    if (state.isRefresh && state.isEmpty) {
                        a.mAdapter.showEmpty()
                    }
                    val error = state.error
                    if (error != null && state.isRefresh) {
                        a.mAdapter.showError()
                    }
                    val netError = state.netError
                    if (netError != null && state.isRefresh) {
                        ErrorStateHelper.show(a.mAdapter, 6)
                    }
                }
            }
            9 -> {
                val a = target as TeamMembersFragment
                val state = value as UiState<Any>?
                val default = TeamMembersFragment.DEFAULT_MODE
                // Null states are passed through unchecked, so the fragment must accept null.
                a.onResultReceived(state)
            }
            10 -> {
                val a = target as DFenStoreActivity
                val state = value as UiState<*>?
                val default = DFenStoreActivity.DEFAULT_POSITION
                if (state != null) {
                    (state.success as BizResult<*>?)?.let { it.fetchData(callback = DFenStoreRateListLambda(a)) }
                }
            }
            else -> {
                // Default branch: every kind outside 0 to 10 lands here.
                val a = target as SearchActivity
                val state = value as UiState<*>?
                val default = SearchActivity.DEFAULT_VALUE
                if (state != null) {
                    (state.success as BizResult<*>?)?.let { it.fetchData(callback = SearchResultListener(a)) }
                }
            }
        }
    }
}
