/*
 * One LiveData Observer that dispatches on a numeric type code. Each code casts the stored target
 * to one specific screen or dialog and casts the emitted value to the state or event type that
 * screen expects, then updates it. The UiState branches combine, in varying subsets, a
 * loading-dialog or refresh-layout update, a fetchData call on the successful BizResult with
 * screen-specific actions, and error feedback through toasts or adapter states. The target must
 * match the type code, or the target cast throws ClassCastException on the first emission.
 */
package app.circle.callback

import refresh.updateRefreshState

import app.adapter.showEmpty
import app.adapter.showError
import app.adapter.showNetError
import androidx.lifecycle.Observer
import app.dialog3.CountdownTimer
import app.dialog3.DialogCountdownText
import app.dialog3.FirstPasswordDialog
import app.dialog3.ShowCountdownLabelDialog
import app.dialog3.ShowResendButtonDialog
import app.dialog3.VerifyLoginDialog
import app.feeddetail.StrengthRecordHandler
import app.feeddetail.StrengthRecordRefresher
import app.feeddetail.StrengthRecordReloader
import app.home.CategoryTabFragment
import app.rank.ui.PersonalRankFragment
import app.rank.ui.ReadValueDataHandler
import app.rank.ui.ReadValueEmptyAction
import app.rank.ui.ReadValueRetryAction
import app.report.CommentBinder
import app.report.CommentEmptyToast
import app.report.CommentLoadErrorToast
import app.report.PicketReloadAction
import app.report.PicketRetryAction
import app.report.PicketUserSaver
import app.task.ui.PublishTaskBinder
import app.task.ui.TaskListFragment
import app.user.UserSession
import app.util2.showToast
import app.util2.showFragmentToast
import app.util2.toggleLoadingDialog
import app.viewmodel.state.UiState
import app.wallet.store.PointsDetailFragment
import cert.ui.PersonalProfileSuccessAction
import com.cyverio.dfen.bus.EventLikeSate
import com.cyverio.dfen.circle.ui.CircleVerifyActivity
import com.cyverio.dfen.home.ui.StrengthRecordActivity
import com.cyverio.dfen.mine.ui.picket.PicketActivity
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity
import com.cyverio.dfen.mine.ui.setting.PersonalCertActivity
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity
import com.cyverio.dfen.mine.ui.task.PublishTaskActivity
import com.cyverio.dfen.mine.ui.team.TeamActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.InitFaceVerify
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.common.StrengthItem
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.mine.PointDetails
import com.kotlin.android.app.data.mine.ReadValueRank
import com.kotlin.android.app.data.mine.Task
import com.kotlin.android.app.data.mine.TaskList

internal class LiveDataObserver2(
    private val target: Any,
    private val type: Int
) : Observer<Any?> {
    /**
     * A null emission does nothing in the branches guarded by value?.run and in type 3. Types 11
     * and the fallback pass null on to their target.
     */
    override fun onChanged(it: Any?) {
        when (type) {
            // Type 0, CircleVerifyActivity: the refresh layout is updated first, then fetchData
            // gets the clear, empty and list actions. The empty, error and net-error adapter
            // states apply only on refresh, so a failed load-more keeps the rows already shown.
            0 -> {
                val target = this.target as CircleVerifyActivity
                val value = it as UiState<BizResult<List<User>>>?
                value?.run {
                    target.binding?.smartRefreshLayout?.let { layout -> layout.updateRefreshState(value) }
                    value.success?.fetchData(
                        CircleVerifyClearAction(value, target),
                        CircleVerifyEmptyAction(value, target),
                        CircleVerifyListAction(value, target),
                    )
                    if (value.isRefresh && value.isEmpty) {
                        target.adapter?.showEmpty()
                    }
                    if (value.error != null && value.isRefresh) {
                        target.adapter?.showError()
                    }
                    if (value.netError != null && value.isRefresh) {
                        target.adapter?.showNetError()
                    }
                }
            }
            // Type 1, FirstPasswordDialog: bizMsg is toasted whatever the outcome. Only a
            // successful result dismisses the dialog and then runs its optional onDismiss
            // callback.
            1 -> {
                val target = this.target as FirstPasswordDialog
                val value = it as UiState<BizResult<*>>?
                value?.run {
                    target.toggleLoadingDialog(value.showLoading)
                    value.success?.run {
                        target.showFragmentToast(this.bizMsg)
                        if (this.isSuccessful) {
                            target.dismiss()
                            target.onDismiss?.invoke()
                        }
                    }
                    value.error?.let { message -> target.showFragmentToast(message) }
                    value.netError?.let { message -> target.showFragmentToast(message) }
                }
            }
            // Type 2, VerifyLoginDialog: toasts as in type 1, but success starts a CountdownTimer
            // wired to the dialog instead of closing it.
            2 -> {
                val target = this.target as VerifyLoginDialog
                val value = it as UiState<BizResult<*>>?
                value?.run {
                    target.toggleLoadingDialog(value.showLoading)
                    value.success?.run {
                        target.showFragmentToast(this.bizMsg)
                        if (this.isSuccessful) {
                            CountdownTimer(
                                DialogCountdownText(target),
                                ShowCountdownLabelDialog(target),
                                ShowResendButtonDialog(target)
                            ).start()
                        }
                    }
                    value.error?.let { message -> target.showFragmentToast(message) }
                    value.netError?.let { message -> target.showFragmentToast(message) }
                }
            }
            // Type 3, CategoryTabFragment: dataRequested makes this one-shot. The first event with
            // isState true sets the flag and calls getStrength, so later true events request
            // nothing. If viewModel is null the flag is still set and no later event retries.
            3 -> {
                val target = this.target as CategoryTabFragment
                val value = it as EventLikeSate?
                if (value != null && value.isState && !target.dataRequested) {
                    target.dataRequested = true
                    target.viewModel?.getStrength()
                }
            }
            // Type 4, StrengthRecordActivity: follows type 0's pattern with its own three actions.
            // On a refresh error or net error the refresh state is applied again before the
            // adapter shows the error view.
            4 -> {
                val target = this.target as StrengthRecordActivity
                val value = it as UiState<BizResult<List<StrengthItem>>>?
                value?.run {
                    target.binding?.refreshLayout?.let { layout -> layout.updateRefreshState(value) }
                    value.success?.fetchData(
                        StrengthRecordRefresher(value, target),
                        StrengthRecordReloader(value, target),
                        StrengthRecordHandler(value, target),
                    )
                    if (value.isRefresh && value.isEmpty) {
                        target.adapter?.showEmpty()
                    }
                    if (value.error != null && value.isRefresh) {
                        target.binding?.refreshLayout?.let { layout -> layout.updateRefreshState(value) }
                        target.adapter?.showError()
                    }
                    if (value.netError != null && value.isRefresh) {
                        target.binding?.refreshLayout?.let { layout -> layout.updateRefreshState(value) }
                        target.adapter?.showNetError()
                    }
                }
            }
            // Type 5, PicketActivity: both error kinds ignore their message and only call
            // refreshPicketState.
            5 -> {
                val target = this.target as PicketActivity
                val value = it as UiState<BizResult<User>>?
                value?.run {
                    target.toggleLoadingDialog(value.showLoading)
                    value.success?.fetchData(
                        PicketRetryAction(target),
                        PicketReloadAction(target),
                        PicketUserSaver(target),
                    )
                    value.error?.let { target.refreshPicketState() }
                    value.netError?.let { target.refreshPicketState() }
                }
            }
            // Type 6, ReportDetailActivity: let names the BizResult so CommentLoadErrorToast
            // receives it along with the activity. Error messages are toasted with a second
            // argument of 1.
            6 -> {
                val target = this.target as ReportDetailActivity
                val value = it as UiState<BizResult<Comment>>?
                value?.run {
                    target.toggleLoadingDialog(value.showLoading)
                    value.success?.let { result ->
                        result.fetchData(
                            CommentLoadErrorToast(target, result),
                            CommentEmptyToast(target),
                            CommentBinder(target)
                        )
                    }
                    value.error?.let { message -> target.showToast(message, 1) }
                    value.netError?.let { message -> target.showToast(message, 1) }
                }
            }
            // Type 7, PersonalRankFragment: same refresh-layout and refresh-only adapter-state
            // pattern as type 0. ReadValueDataHandler takes the fragment before the state, unlike
            // the other two actions.
            7 -> {
                val target = this.target as PersonalRankFragment
                val value = it as UiState<BizResult<ReadValueRank>>?
                value?.run {
                    target.binding?.smartRefreshLayout?.let { layout -> layout.updateRefreshState(value) }
                    value.success?.fetchData(
                        ReadValueEmptyAction(value, target),
                        ReadValueRetryAction(value, target),
                        ReadValueDataHandler(target, value),
                    )
                    if (value.isRefresh && value.isEmpty) {
                        target.adapter?.showEmpty()
                    }
                    if (value.error != null && value.isRefresh) {
                        target.adapter?.showError()
                    }
                    if (value.netError != null && value.isRefresh) {
                        target.adapter?.showNetError()
                    }
                }
            }
            // Type 8, PersonalCertActivity: the face-verify result decides the outcome.
            8 -> {
                val target = this.target as PersonalCertActivity
                val value = it as UiState<BizResult<*>>?
                value?.run {
                    // This branch only ever hides the dialog, and only once showLoading is false;
                    // it never passes true.
                    if (!value.showLoading) {
                        target.toggleLoadingDialog(false)
                    }
                    value.success?.run {
                        // Both isSuccessful and a busData code of 200 are needed. For example,
                        // isSuccessful with code 500 falls to the else branch and toasts busData's
                        // message, or bizMsg if that message is empty.
                        if (this.isSuccessful && (this.busData as InitFaceVerify?)?.code == 200L) {
                            if ((this.busData as InitFaceVerify?)?.resultObject?.isOK() == true) {
                                target.showToast("认证成功", 1)
                                // Updates the user returned by UserSession's account instance; a
                                // null user skips this, and the activity still finishes.
                                UserSession.AccountInstance.getInstance().getUser()?.isPersonalCert = true
                                target.finish()
                            } else {
                                target.showToast("认证失败", 1)
                            }
                        } else {
                            // Prefer the face-verify message, fall back to the business message
                            if (!(this.busData as InitFaceVerify?)?.message.isNullOrEmpty()) {
                                target.showToast((this.busData as InitFaceVerify?)?.message, 1)
                            } else {
                                target.showToast(this.bizMsg, 1)
                            }
                        }
                    }
                    value.error?.let { message -> target.showToast(message, 1) }
                    value.netError?.let { message -> target.showToast(message, 1) }
                }
            }
            // Type 9, PersonalProfileActivity: only the success action is passed, by name, and
            // errors give no feedback here.
            9 -> {
                val target = this.target as PersonalProfileActivity
                val value = it as UiState<BizResult<*>>?
                value?.run {
                    value.success?.fetchData(
                        success = PersonalProfileSuccessAction(target),
                    )
                }
            }
            // Type 10, PublishTaskActivity: toggles loading and hands success to
            // PublishTaskBinder; errors give no feedback here.
            10 -> {
                val target = this.target as PublishTaskActivity
                val value = it as UiState<BizResult<Task>>?
                value?.run {
                    target.toggleLoadingDialog(value.showLoading)
                    value.success?.fetchData(
                        success = PublishTaskBinder(target),
                    )
                }
            }
            // Type 11: the possibly null state goes unchanged to TaskListFragment.handleResult.
            11 -> {
                val target = this.target as TaskListFragment
                val value = it as UiState<BizResult<TaskList>>?
                target.handleResult(value)
            }
            // Type 12, TeamActivity: bizMsg is toasted for any success result, and the error
            // states only affect the loading dialog.
            12 -> {
                val target = this.target as TeamActivity
                val value = it as UiState<BizResult<*>>?
                value?.run {
                    target.toggleLoadingDialog(value.showLoading)
                    value.success?.run {
                        target.showToast(this.bizMsg, 1)
                        // The team name is shown again only when isSuccessful returns true.
                        if (this.isSuccessful) {
                            target.binding?.dateView?.text = target.teamName
                        }
                    }
                }
            }
            else -> {
                // Every other code, including negatives and values above 12, lands here and casts
                // the target to PointsDetailFragment.
                val target = this.target as PointsDetailFragment
                val value = it as UiState<BizResult<PointDetails>>?
                target.onDataLoaded(value)
            }
        }
    }
}
