/*
 * A second kind-dispatched observer, built like PageEventObserver, routes each value to one screen
 * chosen by kind and casts target and data to that screen's types. The list branch follows the
 * same order: update the refresh layout, call fetchData, then show placeholders on refresh only.
 * Single-result branches toggle a loading dialog and bind a BizResult through a callback. The
 * settings branch clears the stored user, preferences and token, then broadcasts a logged-out
 * event. The last branch mirrors a selection flag onto a view.
 */
package app.ui

import app.adapter.showEmpty
import androidx.lifecycle.Observer
import app.dict.PublishResultTask
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.mine.callback.NoOpAction
import app.mine.callback.NoOpActionB as NoOpPageAction
import app.mine.callback.UserLevelBind
import app.report.ReportListFragment
import app.session.TokenHolder
import app.task.ui.TaskDetailBinder
import app.user.UserPrefs
import app.user.UserSession
import com.kotlin.android.api.user.UserManager
import app.util2.EventBusUtils
import refresh.updateRefreshState
import prefs.SpHelper
import app.util2.showToast
import app.util2.singletonListOf
import app.util2.toggleLoadingDialog
import app.viewmodel.state.UiState
import com.cyverio.dfen.bus.EventLoginSate
import com.cyverio.dfen.community.ui.PublishActivity
import com.cyverio.dfen.mine.ui.UserLevelActivity
import com.cyverio.dfen.mine.ui.setting.SettingActivity
import com.cyverio.dfen.mine.ui.task.TaskDetailActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.UserLevel
import com.kotlin.android.app.data.common.Report
import com.kotlin.android.app.data.mine.Task
import photo.PhotoGalleryDialog

class PageStateObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        // Any kind not listed, including 2, falls through to the last branch and is treated as a
        // PhotoGalleryDialog.
        when (kind) {
            0 -> {
                val self = target as CircleFragment
                val uiState = data as UiState<*>? ?: return
                self.binding?.smartRefreshLayout?.updateRefreshState(uiState)
                (uiState.success as BizResult<Any?>?)?.fetchData(
                    CircleResetAction(self),
                    CircleNextPageAction(self),
                    CircleListSubmitter(self, uiState)
                )
                if (uiState.isRefresh && uiState.isEmpty) {
                    self.mAdapter.showEmpty()
                }
                // Error states are shown as single-item lists, ErrorPageItem or NetErrorItem,
                // rather than through showEmpty, and only on refresh emissions.
                if (uiState.error != null && uiState.isRefresh) self.mAdapter.notifyAdapterDataSetChanged(singletonListOf(ErrorPageItem()))
                if (uiState.netError != null && uiState.isRefresh) self.mAdapter.notifyAdapterDataSetChanged(singletonListOf(NetErrorItem()))
            }
            1 -> {
                val self = target as PublishActivity
                // data is cast to a non-null type, so a null emission throws instead of returning.
                val uiState = data as UiState<*>
                // This branch only ever hides the dialog and never shows it.
                if (!uiState.showLoading) self.toggleLoadingDialog(false)
                (uiState.success as BizResult<Any?>?)?.let { bizResult ->
                    self.showToast(bizResult.bizMsg, 1)
                    bizResult.fetchData(success = PublishResultTask(self))
                }
                uiState.error?.let { msg -> self.showToast(msg, 1) }
                uiState.netError?.let { msg -> self.showToast(msg, 1) }
            }
            3 -> {
                val self = target as UserLevelActivity
                val uiState = data as UiState<*>? ?: return
                self.toggleLoadingDialog(uiState.showLoading)
                (uiState.success as BizResult<UserLevel>?)?.fetchData(
                    NoOpAction,
                    NoOpPageAction,
                    UserLevelBind(self)
                )
            }
            4 -> {
                val self = target as ReportListFragment
                // A null state is not filtered here; it goes straight to handleReportResult, which
                // must accept null.
                val uiState = data as UiState<BizResult<List<Report>>>?
                self.handleReportResult(uiState)
            }
            5 -> {
                val activity = target as SettingActivity
                val uiState = data as UiState<*>?
                if (uiState != null) {
                    activity.toggleLoadingDialog(uiState.showLoading)
                    (uiState.success as BizResult<Any?>?)?.let { result ->
                        activity.showToast(result.bizMsg, 1)
                        // The teardown runs whenever success is non-null, without checking
                        // isSuccessful. Memory, the user manager, stored preferences and the token
                        // are all cleared before the logged-out event is posted, so anything
                        // reacting to that event already finds the session empty.
                        UserSession.getInstance().user = null
                        UserManager.instance.clear()
                        val prefs = UserPrefs.getInstance()
                        SpHelper.remove(prefs.context, prefs.prefsName, "user_prefs")
                        TokenHolder.token = ""
                        SpHelper.remove(UserPrefs.getInstance().context, "Authorization", "user_prefs")
                        EventBusUtils.postLiveEvent(EventLoginSate(false))
                        activity.finish()
                    }
                }
            }
            6 -> {
                val self = target as TaskDetailActivity
                val state = data as UiState<*>? ?: return
                self.toggleLoadingDialog(state.showLoading)
                (state.success as BizResult<Task>?)?.fetchData(success = TaskDetailBinder(self))
            }
            else -> {
                val self = target as PhotoGalleryDialog
                // data is a plain Boolean selection flag rather than a UiState, and a null flag is
                // ignored.
                val isSelected = data as Boolean? ?: return
                self.binding?.original?.let { toggleView ->
                    toggleView.isSelected = isSelected
                }
                // The size label is updated even when the binding or its original view is missing.
                self.updateSizeLabel(isSelected)
            }
        }
    }
}
