/*
 * Uses one Observer for several screens and streams, picking the behaviour by kind: onChanged
 * casts target to the screen that kind names and routes the UiState value there. For most kinds,
 * the success BizResult of a non-null state goes to fetchData with callbacks for that screen.
 * Several kinds also update the refresh layout and show empty, error or net-error placeholders,
 * but only when the state is a refresh. A null value is ignored, except for kind 9, which forwards
 * it. Any kind not listed, including 2 and 3, reaches the SearchActivity branch.
 */
package app.main.observe

import refresh.updateRefreshState

import app.adapter.showEmpty
import app.adapter.showError
import app.adapter.showNetError
import app.feed.EmptyDataItem
import app.util2.toggleLoadingDialog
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
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.common.Upgrade
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.mine.MyNode
import com.kotlin.android.app.data.mine.StoredValueRate
import com.kotlin.android.app.data.mine.TeamList

/**
 * target must be the object that matches kind, because each branch casts it without checking. Both
 * values are fixed when the dispatcher is built, so one dispatcher serves a single screen and
 * stream.
 */
class ObserverDispatcher(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {
    /**
     * The generic casts on success are unchecked: only the BizResult class is verified at runtime,
     * so a payload with the wrong element type fails later, inside the callbacks that read it.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException here if target is not a MainTabActivity; nothing in
                // this method catches it.
                val a = target as MainTabActivity
                val state = value as UiState<*>?
                if (state != null) {
                    // The loading dialog is toggled before the success check, so it follows
                    // showLoading even on emissions that carry no success payload.
                    a.toggleLoadingDialog(state.showLoading)
                    (state.success as BizResult<Upgrade>?)?.let { it.fetchData(success = UpgradeDialogUpdater(a)) }
                }
            }
            1 -> {
                val a = target as CircleDetailActivity
                val state = value as UiState<*>?
                if (state != null) {
                    (state.success as BizResult<Circle>?)?.let { it.fetchData(CircleDetailResultAction(a, it, state as UiState<BizResult<Circle>>), CircleDetailEmptyAction(a, state), CircleDetailFetchAction(a)) }
                    // These three checks are independent ifs, not else-if. A refresh state that is
                    // empty and also carries errors runs each matching block in turn: empty first,
                    // then error, then net error last.
                    if (state.isRefresh && state.isEmpty) {
                        // Unlike kinds 5 to 8, this branch updates the refresh layout only when
                        // one of these refresh outcomes applies, not on every emission.
                        a.binding?.smartRefreshLayout?.let { it.updateRefreshState(state) }
                        a.adapter?.showEmpty()
                    }
                    val error = state.error
                    if (error != null && state.isRefresh) {
                        a.binding?.smartRefreshLayout?.let { it.updateRefreshState(state) }
                        a.adapter?.showError()
                    }
                    val netError = state.netError
                    if (netError != null && state.isRefresh) {
                        a.binding?.smartRefreshLayout?.let { it.updateRefreshState(state) }
                        a.adapter?.showNetError()
                    }
                }
            }
            4 -> {
                val a = target as VerifyLoginDialog
                val state = value as UiState<*>?
                if (state != null) {
                    (state.success as BizResult<User>?)?.let { it.fetchData(success = UserFetchHandler(a)) }
                    // Errors become toasts whether or not the state is a refresh. If both error
                    // and netError are set, two toasts are shown, error first.
                    val error = state.error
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
                if (state != null) {
                    // The refresh layout is updated first, on every non-null emission, before the
                    // comment payload is processed.
                    a.binding?.refreshLayout?.let { it.updateRefreshState(state) }
                    (state.success as BizResult<List<Comment>>?)?.let { it.fetchData(success = CommentListHandler(state as UiState<BizResult<List<Comment>>>, a)) }
                    // An empty refresh replaces the comment list with a single EmptyCommentItem.
                    // This branch has no error or net-error handling.
                    if (state.isRefresh && state.isEmpty) {
                        a.commentAdapter?.notifyAdapterDataSetChanged(singletonListOf(EmptyCommentItem()))
                    }
                }
            }
            6 -> {
                val a = target as FollowActivity
                val state = value as UiState<*>?
                if (state != null) {
                    // Same order as kinds 7 and 8: refresh state, then the success callbacks, then
                    // the placeholders. Placeholders appear only on a refresh, so a failed
                    // load-more leaves the existing list as it is.
                    a.binding?.smartRefreshLayout?.let { it.updateRefreshState(state) }
                    (state.success as BizResult<List<User>>?)?.let { it.fetchData(FollowSuccessRefreshC(state as UiState<BizResult<List<User>>>, a), FollowSuccessRefreshD(state, a), FollowUsersLoadedDelayed(state, a)) }
                    if (state.isRefresh && state.isEmpty) {
                        a.adapter?.showEmpty()
                    }
                    val error = state.error
                    if (error != null && state.isRefresh) {
                        a.adapter?.showError()
                    }
                    val netError = state.netError
                    if (netError != null && state.isRefresh) {
                        a.adapter?.showNetError()
                    }
                }
            }
            7 -> {
                val a = target as ProfileActivity
                val state = value as UiState<*>?
                if (state != null) {
                    a.binding?.smartRefreshLayout?.let { it.updateRefreshState(state) }
                    (state.success as BizResult<List<Article>>?)?.let { it.fetchData(ProfileSuccessRefresh(state as UiState<BizResult<List<Article>>>, a), ProfileSuccessRefreshB(state, a), ProfileArticlesLoaded(state, a)) }
                    if (state.isRefresh && state.isEmpty) {
                        // The empty case goes through notifyAdapterAdded, while the two error
                        // cases go through notifyAdapterDataSetChanged; each passes a one-item
                        // list.
                        a.adapter?.notifyAdapterAdded(singletonListOf(EmptyDataItem()))
                    }
                    val error = state.error
                    if (error != null && state.isRefresh) {
                        a.adapter?.notifyAdapterDataSetChanged(singletonListOf(ErrorPageItem()))
                    }
                    val netError = state.netError
                    if (netError != null && state.isRefresh) {
                        a.adapter?.notifyAdapterDataSetChanged(singletonListOf(NetErrorItem()))
                    }
                }
            }
            8 -> {
                val a = target as MyNodeActivity
                val state = value as UiState<*>?
                if (state != null) {
                    a.binding?.smartRefreshLayout?.let { it.updateRefreshState(state) }
                    (state.success as BizResult<MyNode>?)?.let { it.fetchData(MyNodeRetryCallback(state as UiState<BizResult<MyNode>>, a), MyNodeRefreshCallback(state, a), MyNodeDataCallback(a, state)) }
                    if (state.isRefresh && state.isEmpty) {
                        a.adapter?.showEmpty()
                    }
                    val error = state.error
                    if (error != null && state.isRefresh) {
                        a.adapter?.showError()
                    }
                    val netError = state.netError
                    if (netError != null && state.isRefresh) {
                        a.adapter?.showNetError()
                    }
                }
            }
            9 -> {
                val a = target as TeamMembersFragment
                // There is no null check here. The state, null included, is cast unchecked and
                // handed straight to onResultReceived, which decides what to do.
                val state = value as UiState<BizResult<TeamList>>?
                a.onResultReceived(state)
            }
            10 -> {
                val a = target as DFenStoreActivity
                val state = value as UiState<*>?
                if (state != null) {
                    (state.success as BizResult<List<StoredValueRate>>?)?.let { it.fetchData(success = DFenStoreRateListLambda(a)) }
                }
            }
            else -> {
                // Catch-all branch: every kind not matched above, including unused values, expects
                // a SearchActivity target.
                val a = target as SearchActivity
                val state = value as UiState<*>?
                if (state != null) {
                    (state.success as BizResult<List<String>>?)?.let { it.fetchData(success = SearchResultListener(a)) }
                }
            }
        }
    }
}
