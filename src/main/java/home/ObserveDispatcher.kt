/*
 * Routes LiveData emissions to handling for one particular screen, chosen by kind. The constructor
 * takes the receiving screen as target and a number that fixes both the class the target must have
 * and the payload type inside the UiState. onChanged casts both to match, ignores null values, and
 * in each case drives the loading indicator, then the BizResult success handling, then the error
 * displays. Kinds 0 to 6 serve the home tabs, the password dialog, the rank list, the search list,
 * the notice detail, the security password screen and the settings screen; every other kind gets a
 * second search-list variant.
 */
package home

import app.adapter.showEmpty
import app.adapter.showError
import app.adapter.showNetError
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.dialog3.CountdownTextLambda
import app.dialog3.CountdownTimer
import app.dialog3.PasswordDialog
import app.dialog3.ViewShowHideLambda
import app.dialog3.ViewToggleLambda
import com.cyverio.dfen.community.ui.CommunityFeedFragment
import app.feed.EmptySearchItem
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.home.rank.CircleRankCallback
import app.home.rank.CircleRankRefreshAction
import app.home.rank.CircleRankRetryAction
import app.home.rank.RankFragment
import app.notice.NoticeDetailBinder
import app.ui.list.SearchResultFragment
import app.tabs.PageList
import app.tabs.TabPagerAdapter
import app.ui.list.ArticleListHandler
import app.ui.list.ArticleRefreshHandler
import app.ui.list.ArticleRefreshHandlerAlt
import app.util2.AppUtils
import com.kotlin.android.router.ext.put
import refresh.updateRefreshState
import app.util2.setCustomTabStyle
import app.util2.showFragmentToast
import app.util2.showToast
import app.util2.singletonListOf
import app.viewmodel.state.UiState
import cert.ui.SettingRefreshAction
import cert.ui.UpgradeCheckCallback
import com.cyverio.dfen.R
import com.cyverio.dfen.mine.ui.message.NoticeMessageDetailActivity
import com.cyverio.dfen.mine.ui.setting.SecurityPasswordActivity
import com.cyverio.dfen.mine.ui.setting.SettingActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.CircleReadValueRank
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.app.data.common.NoticeMessage
import com.kotlin.android.app.data.common.Upgrade

class ObserveDispatcher(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // For the home tabs, a target that is not a HomeFragment fails with a
            // ClassCastException at this cast.
            0 -> {
                val fragment = target as HomeFragment
                // The cast of value to a nullable UiState does not check the generic argument, so
                // a payload of the wrong type fails only when its fields are used.
                val pageResult = value as UiState<BizResult<List<DictData>>>?
                if (pageResult != null) {
                    AppUtils.showLoading(fragment, pageResult.showLoading)
                    // On success the whole pager is rebuilt from the dictionary list, after the
                    // content state is shown.
                    pageResult.success?.fetchData(
                        success = {
                            fragment.showState(HomeFragment.STATE_CONTENT)
                            fragment.binding?.let { binding ->
                                val pageList = PageList(fragment.requireContext())
                                // One CommunityFeedFragment page per entry, in list order, titled by
                                // dictLabel; an empty list yields a pager with no pages.
                                for (dict in it) {
                                    val dictLabel = dict.dictLabel
                                    val bundle = Bundle()
                                    bundle.put("categoryType", dict)
                                    pageList.addPage(
                                        dictLabel,
                                        CommunityFeedFragment::class.java,
                                        bundle
                                    )
                                }
                                // A new adapter on the child fragment manager replaces any earlier
                                // one each time the dictionary arrives, for example after a retry.
                                binding.viewPager.adapter =
                                    TabPagerAdapter(fragment.childFragmentManager, pageList)
                                binding.tabLayout.setCustomTabStyle(R.layout.tab_layout_common_item)
                                // Up to eight pages on each side of the current page stay alive,
                                // so with nine tabs every page stays loaded wherever the user is.
                                binding.viewPager.offscreenPageLimit = 8
                                binding.tabLayout.setViewPager(binding.viewPager)
                            }
                        }
                    )
                    // The error checks run after the success handling, and netError is checked
                    // last, so when both error fields are set the network-error page is the one
                    // left showing.
                    if (pageResult.error != null) {
                        fragment.showState(HomeFragment.STATE_ERROR)
                    }
                    if (pageResult.netError != null) {
                        fragment.showState(HomeFragment.STATE_NET_ERROR)
                    }
                }
            }
            // Password dialog: the server message is toasted whether or not the request succeeded,
            // and the countdown starts only when isSuccessful is true. The error and netError
            // values are toasted as they are.
            1 -> {
                val dialog = target as PasswordDialog
                val pageResult = value as UiState<BizResult<Any>>?
                if (pageResult != null) {
                    AppUtils.showLoading(dialog, pageResult.showLoading)
                    pageResult.success?.let { data ->
                        dialog.showFragmentToast(data.bizMsg)
                        if (data.isSuccessful) {
                            CountdownTimer(
                                CountdownTextLambda(dialog),
                                ViewShowHideLambda(dialog),
                                ViewToggleLambda(dialog)
                            ).start()
                        }
                    }
                    pageResult.error?.let { dialog.showFragmentToast(it) }
                    pageResult.netError?.let { dialog.showFragmentToast(it) }
                }
            }
            // Rank list: the refresh layout state is updated first, then fetchData picks one of
            // the three callbacks.
            2 -> {
                val fragment = target as RankFragment
                val pageResult = value as UiState<BizResult<CircleReadValueRank>>?
                if (pageResult != null) {
                    fragment.binding?.smartRefreshLayout?.let { it.updateRefreshState(pageResult) }
                    pageResult.success?.fetchData(
                        success = CircleRankCallback(fragment, pageResult),
                        onEmpty = CircleRankRefreshAction(pageResult, fragment),
                        onFailure = CircleRankRetryAction(pageResult, fragment)
                    )
                    // The empty, error and network-error placeholders replace the list only on a
                    // refresh; a load-more that ends in one of these leaves the adapter as it is.
                    if (pageResult.isRefresh && pageResult.isEmpty) {
                        fragment.mAdapter.showEmpty()
                    }
                    if (pageResult.error != null && pageResult.isRefresh) {
                        fragment.mAdapter.showError()
                    }
                    if (pageResult.netError != null && pageResult.isRefresh) {
                        fragment.mAdapter.showNetError()
                    }
                }
            }
            3 -> {
                // Search results are handled in the same order as kind 2. The difference is that
                // on a refresh an error replaces the adapter contents with a single ErrorPageItem
                // or NetErrorItem row instead of calling showError.
                val fragment = target as SearchResultFragment
                val pageResult = value as UiState<BizResult<List<Article>>>?
                if (pageResult != null) {
                    fragment.binding?.refreshLayout?.let { it.updateRefreshState(pageResult) }
                    pageResult.success?.fetchData(
                        success = ArticleListHandler(pageResult, fragment),
                        onEmpty = ArticleRefreshHandler(pageResult, fragment),
                        onFailure = ArticleRefreshHandlerAlt(pageResult, fragment)
                    )
                    if (pageResult.isRefresh && pageResult.isEmpty) {
                        fragment.mAdapter.showEmpty()
                    }
                    if (pageResult.error != null && pageResult.isRefresh) {
                        fragment.mAdapter.notifyAdapterDataSetChanged(singletonListOf(ErrorPageItem()))
                    }
                    if (pageResult.netError != null && pageResult.isRefresh) {
                        fragment.mAdapter.notifyAdapterDataSetChanged(singletonListOf(NetErrorItem()))
                    }
                }
            }
            4 -> {
                // Notice detail: the loading dialog follows showLoading, and fetchData receives
                // only a success callback, which binds the message through NoticeDetailBinder.
                val activity = target as NoticeMessageDetailActivity
                val pageResult = value as UiState<BizResult<NoticeMessage>>?
                if (pageResult != null) {
                    AppUtils.toggleLoadingDialog(activity, pageResult.showLoading)
                    pageResult.success?.fetchData(success = NoticeDetailBinder(activity))
                }
            }
            5 -> {
                // Security password: the server message is toasted, and when the request succeeds
                // a countdown built from three inline lambdas is started.
                val activity = target as SecurityPasswordActivity
                val pageResult = value as UiState<BizResult<Any>>?
                if (pageResult != null) {
                    AppUtils.toggleLoadingDialog(activity, pageResult.showLoading)
                    pageResult.success?.let {
                        activity.showToast(it.bizMsg, 1)
                        if (it.isSuccessful) {
                            // The first lambda shows each tick as seconds with an S suffix, so 59
                            // becomes 59S. The second hides the hint and shows submitView. The
                            // third shows the hint, enables it again and hides submitView.
                            CountdownTimer(
                                { second -> activity.binding?.submitView?.text = "${second}S" },
                                { activity.binding?.run { hintView.visibility = View.GONE; submitView.visibility = View.VISIBLE } },
                                { activity.binding?.run { hintView.visibility = View.VISIBLE; hintView.isEnabled = true; submitView.visibility = View.GONE } }
                            ).start()
                        }
                    }
                }
            }
            // Settings upgrade check: the callbacks are passed by position, so they bind to
            // fetchData's parameters in the order those are declared. The first of them toasts the
            // server message.
            6 -> {
                val activity = target as SettingActivity
                val pageResult = value as UiState<BizResult<Upgrade>>?
                if (pageResult != null) {
                    AppUtils.toggleLoadingDialog(activity, pageResult.showLoading)
                    pageResult.success?.let { result ->
                        result.fetchData(
                            { activity.showToast(result.bizMsg, 1) },
                            SettingRefreshAction(activity),
                            UpgradeCheckCallback(activity)
                        )
                    }
                }
            }
            else -> {
                // Any other kind: a search list that shows the loading indicator only on a
                // refresh. An empty refresh is marked by adding an EmptySearchItem through
                // notifyAdapterAdded instead of by calling showEmpty.
                val fragment = target as SearchResultFragment
                val pageResult = value as UiState<BizResult<List<Article>>>?
                if (pageResult != null) {
                    fragment.binding?.refreshLayout?.let { it.updateRefreshState(pageResult) }
                    if (pageResult.isRefresh) {
                        AppUtils.showLoading(fragment, pageResult.showLoading)
                    }
                    pageResult.success?.fetchData(
                        success = ArticleListHandler(pageResult, fragment),
                        onEmpty = ArticleRefreshHandler(pageResult, fragment),
                        onFailure = ArticleRefreshHandlerAlt(pageResult, fragment)
                    )
                    if (pageResult.isRefresh && pageResult.isEmpty) {
                        fragment.mAdapter.notifyAdapterAdded(singletonListOf(EmptySearchItem()))
                    }
                    if (pageResult.error != null && pageResult.isRefresh) {
                        fragment.mAdapter.showError()
                    }
                    if (pageResult.netError != null && pageResult.isRefresh) {
                        fragment.mAdapter.showNetError()
                    }
                }
            }
        }
    }
}
