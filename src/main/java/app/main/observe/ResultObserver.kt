/*
 * Routes LiveData emissions for several screens through one Observer, using the integer type to
 * choose how to cast both the callback target and the emitted value. Each branch reads the UiState
 * fields it needs (showLoading, success, error, netError, isRefresh, isEmpty). It then toggles
 * loading dialogs, updates refresh layouts, switches adapter placeholders, shows toasts, or hands
 * the BizResult to callback objects through fetchData. Some branches pass the whole state to the
 * fragment instead. The caller must pair each type with the matching callback class, or the cast
 * throws ClassCastException on the first emission.
 */
package app.main.observe

import app.adapter.showEmpty
import app.adapter.showError
import app.adapter.showNetError
import androidx.lifecycle.Observer

import app.circle.callback.DiscoverCircleTabsCallback

import app.mine.callback.FollowSuccessRefresh
import app.mine.callback.FollowSuccessRefreshB
import app.mine.callback.FollowUsersLoaded
import app.mine.callback.ProfileEmptyResult
import app.mine.callback.ProfileUserFetched
import app.mine.callback.ProfileUserResult


import refresh.updateRefreshState
import app.util2.getPreference
import app.util2.getSessionTimestamp
import app.util2.putPreference
import app.util2.showFragmentToast
import app.util2.showToast
import app.util2.toggleLoadingDialog

import app.util3.AppUtils

import app.dialog3.LoginResultHandler
import app.dialog3.VerifyLoginDialog

import app.wallet.store.PointsDetailFragment


import app.feeddetail.ArticleLoadHandler

import app.team.TeamMembersFragment

import app.rank.ui.PersonalRankFragment

import app.viewmodel.state.UiState

import app.user.UserSession

import com.cyverio.dfen.MainTabActivity
import com.cyverio.dfen.circle.ui.DiscoverCircleActivity
import com.cyverio.dfen.home.ui.FeedDetailActivity
import com.cyverio.dfen.mine.ui.FollowActivity
import com.cyverio.dfen.mine.ui.ProfileActivity
import com.cyverio.dfen.mine.ui.picket.PicketActivity
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.SystemNotice
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.app.data.login.Login
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.mine.PointDetails
import com.kotlin.android.app.data.mine.TeamList


/**
 * 结果观察者类 - 用于观察LiveData的变化并处理结果
 * 实现Observer<Any?>，根据不同类型处理不同的UI状态更新
 *
 * @property type 观察者类型标识，用于区分不同Fragment/Activity
 * @property callback 回调目标对象，根据type转换为具体Fragment/Activity类型
 */
class ResultObserver(
    private val type: Int,
    private val callback: Any,
) : Observer<Any?> {

    /**
     * 数据变化回调 - 根据type区分处理逻辑
     * @param t 变化后的数据，类型为UiState
     */
    override fun onChanged(t: Any?) {
        // Only 0, 1, 2, 4, 5, 6, 7, 9 and 10 have their own branches; every other value, including
        // 3 and 8, falls to the else branch, which requires a PointsDetailFragment. The casts of t
        // are unchecked because of generic erasure, so a wrong payload type surfaces only where an
        // element is read.
        when (type) {
            0 -> {
                val activity = callback as MainTabActivity
                // A null emission makes every branch skip its work through the safe calls on
                // uiState.
                val uiState = t as UiState<BizResult<List<SystemNotice>>?>?
                // 解析系统公告结果并弹窗
                uiState?.success?.fetchData(
                    success = {
                        it.firstOrNull()?.let { notice ->
                            // 判断是否需要展示公告（基于版本和状态校验）
                            val shouldShow = notice.noticeId != getPreference("system_once_notice_state", 0L) ||
                                    getSessionTimestamp() > getPreference("system_once_notice_version", 0L)

                            // 展示系统公告弹窗
                            if (shouldShow) {
                                // Only the first notice is considered, and an empty list shows
                                // nothing. The notice is shown again if its id differs from the
                                // stored id, or if getSessionTimestamp is larger than the stored
                                // version. For example, with stored id 5 and version 100, a notice
                                // with id 5 is shown when the timestamp is 120 but not when it is
                                // 100.
                                AppUtils.showDialog(
                                    activity,
                                    notice.noticeTitle.toString(),
                                    notice.noticeContent.toString(),
                                    "我知道了",
                                    null,
                                    true,
                                    {
                                        // 记录公告状态和版本（避免重复展示）
                                        putPreference("system_once_notice_state", notice.noticeId)
                                        // Both keys are written together inside the lambda handed
                                        // to showDialog, so the check above stays false until a
                                        // new id or a larger timestamp arrives.
                                        putPreference("system_once_notice_version", getSessionTimestamp())
                                    },
                                )
                            }
                        }
                    }
                )
            }
            1 -> {
                // 处理发现圈子页结果
                val activity = callback as DiscoverCircleActivity
                val uiState = t as UiState<BizResult<List<DictData>>>?
                uiState?.apply {
                    // The loading dialog follows showLoading on every emission, so a state that
                    // clears showLoading also hides the dialog.
                    activity.toggleLoadingDialog(showLoading)
                    success?.fetchData(
                        success = DiscoverCircleTabsCallback(activity)
                    )
                }
            }
            2 -> {
                // 处理登录/验证结果
                val fragment = callback as VerifyLoginDialog
                val uiState = t as UiState<BizResult<Login>>?
                uiState?.apply {
                    fragment.toggleLoadingDialog(showLoading)
                    // bizMsg is toasted before fetchData, whether the result succeeded or not.
                    success?.apply {
                        fragment.showFragmentToast(bizMsg)
                        fetchData(success = LoginResultHandler(fragment))
                    }
                    // error and netError are checked independently, so one emission carrying both
                    // shows two toasts.
                    error?.let { fragment.showFragmentToast(it) }
                    netError?.let { fragment.showFragmentToast(it) }
                }
            }
            4 -> {
                // 处理文章详情加载
                val activity = callback as FeedDetailActivity
                val uiState = t as UiState<BizResult<Article>>?
                uiState?.apply {
                    // 处理刷新状态
                    activity.binding?.refreshLayout?.let {
                        // The refresh layout is updated from the state first; when binding is null
                        // this step is skipped and the handlers below still run.
                        it.updateRefreshState(this)
                    }
                    success?.fetchData(
                        success = ArticleLoadHandler(activity)
                    )
                    // Placeholders change only on a refresh. A failed or empty load-more leaves
                    // the comment list as it is. Each of the three checks runs separately, and
                    // each one calls updateBarButtons(false).
                    if (isRefresh && isEmpty) {
                        activity.updateBarButtons(false)
                        // 空状态处理
                        activity.commentAdapter?.showEmpty()
                    }
                    if (error != null && isRefresh) {
                        activity.updateBarButtons(false)
                        // 错误状态处理
                        activity.commentAdapter?.showError()
                    }
                    if (netError != null && isRefresh) {
                        activity.updateBarButtons(false)
                        // 网络异常状态处理
                        activity.commentAdapter?.showNetError()
                    }
                }
            }
            5 -> {
                // 处理关注列表结果
                val activity = callback as FollowActivity
                val uiState = t as UiState<BizResult<List<User>>>?
                uiState?.apply {
                    // 处理刷新状态
                    activity.binding?.smartRefreshLayout?.let {
                        it.updateRefreshState(this)
                    }
                    // Each of the three handlers receives the UiState as well as the activity, so
                    // it can read isRefresh and related fields itself.
                    success?.fetchData(
                        onFailure = FollowSuccessRefresh(uiState, activity),
                        onEmpty = FollowSuccessRefreshB(uiState, activity),
                        success = FollowUsersLoaded(uiState, activity)
                    )
                    if (isRefresh && isEmpty) {
                        // 空状态处理
                        activity.adapter?.showEmpty()
                    }
                    if (error != null && isRefresh) {
                        // 错误状态处理
                        activity.adapter?.showError()
                    }
                    if (netError != null && isRefresh) {
                        // 网络异常状态处理
                        activity.adapter?.showNetError()
                    }
                }
            }
            6 -> {
                // 处理用户信息结果
                val activity = callback as ProfileActivity
                val uiState = t as UiState<BizResult<User>>?
                uiState?.apply {
                    // The BizResult is passed to ProfileUserResult along with the UiState, while
                    // ProfileUserFetched receives only the activity.
                    success?.let { result ->
                        result.fetchData(
                            onFailure = ProfileUserResult(activity, result, this),
                            onEmpty = ProfileEmptyResult(activity, this),
                            success = ProfileUserFetched(activity)
                        )
                    }
                    // In this branch updateRefreshState runs only inside the empty, error and
                    // network-error cases. A successful refresh does not reach it here, unlike
                    // branches 4 and 5.
                    if (isRefresh && isEmpty) {
                        activity.binding?.smartRefreshLayout?.let {
                            it.updateRefreshState(this)
                        }
                        // 空状态处理
                        activity.adapter?.showEmpty()
                    }
                    if (error != null && isRefresh) {
                        activity.binding?.smartRefreshLayout?.let {
                            it.updateRefreshState(this)
                        }
                        // 错误状态处理
                        activity.adapter?.showError()
                    }
                    if (netError != null && isRefresh) {
                        activity.binding?.smartRefreshLayout?.let {
                            it.updateRefreshState(this)
                        }
                        // 网络异常状态处理
                        activity.adapter?.showNetError()
                    }
                }
            }
            7 -> {
                // 处理审核申请提交结果
                val activity = callback as PicketActivity
                val uiState = t as UiState<BizResult<Any?>?>?
                uiState?.apply {
                    // Unlike branch 9, this branch both shows and hides the loading dialog from
                    // showLoading.
                    activity.toggleLoadingDialog(showLoading)
                    success?.apply {
                        activity.showToast(bizMsg, 1)
                        // When the submission succeeds, the title view shows "审核中" and is disabled
                        // so it cannot be tapped again. On failure it keeps its current text and
                        // enabled state.
                        if (isSuccessful) activity.binding?.titleView?.apply {
                            text = "审核中"
                            isEnabled = false
                        }
                    }
                    // Error and network-error messages reach the user only through toasts; the
                    // title view is not changed.
                    error?.let { activity.showToast(it, 1) }
                    netError?.let { activity.showToast(it, 1) }
                }
            }
            9 -> {
                // 处理个人资料更新结果
                val activity = callback as PersonalProfileActivity
                val uiState = t as UiState<BizResult<Any?>?>?
                uiState?.apply {
                    // 根据加载状态关闭加载框
                    if (!showLoading) activity.toggleLoadingDialog(false)
                    // This branch only hides the loading dialog and never shows it. It also
                    // ignores error and netError, so failures produce no toast here.
                    success?.apply {
                        activity.showToast(bizMsg, 1)
                        if (isSuccessful) {
                            // After a successful update, the profile is fetched again with the
                            // session's user id so the screen reflects the saved data.
                            activity.showLeftView(false)
                            activity.viewModel?.fetchUserInfo(
                                userId = UserSession.instance.getUserId()
                            )
                        }
                    }
                }
            }
            10 -> {
                // 处理团队成员结果
                val fragment = callback as TeamMembersFragment
                // The fragment receives the state unchanged, including null, and does its own
                // handling.
                val uiState = t as UiState<BizResult<TeamList>>?
                fragment.onResultReceived(uiState)
            }
            else -> {
                // 处理积分明细结果
                val fragment = callback as PointsDetailFragment
                // Reached by every type not matched above.
                val uiState = t as UiState<BizResult<PointDetails>>?
                fragment.onDataLoaded(uiState)
            }
        }
    }
}
