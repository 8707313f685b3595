/*
 * A single LiveData Observer serves many screens: the integer type picks which class the untyped
 * target is cast to and how the observed value is read. Most branches unwrap a UiState, show or
 * hide the loading dialog, pass a non-null success BizResult to fetchData with screen-specific
 * callbacks, and toast the error and netError strings. Types 10 and 13 hand the state to the
 * screen's own method. Every type not matched, including 1, reads the value as a nullable Boolean
 * for a photo picker.
 */
package app.circle.callback

import com.cyverio.dfen.bus.EventDFSate
import app.adapter.showEmpty
import app.adapter.showError
import app.adapter.showNetError
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import androidx.lifecycle.Observer
import cert.EnterpriseCertEmptyAction
import cert.EnterpriseCertFailAction
import cert.EnterpriseCertSuccessAction
import cert.ui.FaceVerifyCallback
import com.cyverio.dfen.bus.EventPublishTask
import com.cyverio.dfen.circle.ui.CreateCircleActivity
import com.cyverio.dfen.home.ui.StrengthActivity
import com.cyverio.dfen.login.LoginActivity
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity
import com.cyverio.dfen.mine.ui.setting.EnterpriseCertActivity
import com.cyverio.dfen.mine.ui.setting.PersonalCertActivity
import com.cyverio.dfen.mine.ui.task.PublishTaskActivity
import com.cyverio.dfen.mine.ui.team.TeamActivity
import com.cyverio.dfen.mine.ui.wallet.DFStoreActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.InitFaceVerify
import com.kotlin.android.app.data.common.Strength
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.mine.MyTeam
import com.kotlin.android.app.data.mine.TaskList
import com.kotlin.android.app.data.mine.PointDetails
import app.dialog3.CountdownTimer
import app.dialog3.LoginCodeCountdownText
import app.dialog3.RegisterDialog
import app.dialog3.ShowCountdownLabel
import app.dialog3.ShowResendButton
import refresh.updateRefreshState
import app.util2.EventBusUtils
import app.util2.toggleLoadingDialog
import app.util2.showToast
import app.util2.singletonListOf
import app.feed.EmptySearchItem
import app.home.CategoryTabFragment
import app.home.StrengthUpdater
import app.feeddetail.StrengthBinder
import app.login.callback.LoginCompleteHandler
import photo.PhotoPickerFragment
import app.report.ReportDetailToast
import app.report.ArticleLoadErrorToast
import app.report.ArticleBinder
import app.ui.list.SearchResultFragment
import app.feed.FeedItem
import com.kotlin.android.app.data.common.Article
import app.viewmodel.state.UiState
import app.task.ui.TaskListFragment
import app.team.NoOpLambda
import app.team.NoOpLambda2
import app.team.TeamInfoBinder
import app.wallet.store.PointsDetailFragment

// Forwards the observed value to the screen that [type] selects.
class ResultObserver(@JvmField val target: Any, @JvmField val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // If the target's class does not match its type, the first cast throws ClassCastException,
        // so each observer has to be built with a matching pair.
        when (type) {
            // Create circle: the value is expected to be non-null here, and this branch only hides
            // the loading dialog when showLoading is false; it never opens it.
            0 -> {
                val activity = target as CreateCircleActivity
                val state = value as UiState<*>
                if (!state.showLoading) {
                    activity.toggleLoadingDialog(false)
                }
                // The business message is toasted for every result, successful or not, before
                // fetchData is given the finish callback as its success handler.
                val result = state.success as BizResult<*>?
                if (result != null) {
                    activity.showToast(result.bizMsg, 1)
                    (result as BizResult<Int>).fetchData(success = CreateCircleFinishCallback(activity))
                }
                // error and netError are checked separately, so a state that carries both produces
                // two toasts in a row.
                val error = state.error
                if (error != null) {
                    activity.showToast(error, 1)
                }
                val netError = state.netError
                if (netError != null) {
                    activity.showToast(netError, 1)
                }
            }
            // Register dialog: a null state is ignored, and the loading dialog on the dialog's
            // host activity follows showLoading in both directions.
            2 -> {
                val dialog = target as RegisterDialog
                val state = value as UiState<*>?
                if (state != null) {
                    dialog.activity.toggleLoadingDialog(state.showLoading)
                    val result = state.success as BizResult<*>?
                    if (result != null) {
                        dialog.showToast(result.bizMsg)
                        // Only a successful result starts a new CountdownTimer wired to this
                        // dialog; a failed one just shows its message.
                        if (result.isSuccessful) {
                            CountdownTimer(LoginCodeCountdownText(dialog), ShowCountdownLabel(dialog), ShowResendButton(dialog)).start()
                        }
                    }
                    val error = state.error
                    if (error != null) {
                        dialog.showToast(error)
                    }
                    val netError = state.netError
                    if (netError != null) {
                        dialog.showToast(netError)
                    }
                }
            }
            // Category tab: dataRequested is reset to false whenever showLoading is false, error
            // states included, and errors get no other handling here.
            3 -> {
                val fragment = target as CategoryTabFragment
                val state = value as UiState<*>
                if (!state.showLoading) {
                    fragment.dataRequested = false
                }
                val result = state.success as BizResult<*>?
                if (result != null) {
                    (result as BizResult<Strength>).fetchData(success = StrengthUpdater(fragment))
                }
            }
            // Strength screen: only a non-null success result is used; loading, error and netError
            // are not handled in this branch.
            4 -> {
                val activity = target as StrengthActivity
                val state = value as UiState<*>
                val result = state.success as BizResult<*>?
                if (result != null) {
                    (result as BizResult<Strength>).fetchData(success = StrengthBinder(activity))
                }
            }
            // Login: the loading dialog is left alone; a success result goes to
            // LoginCompleteHandler as the success callback, and errors become toasts.
            5 -> {
                val activity = target as LoginActivity
                val state = value as UiState<*>?
                if (state != null) {
                    val result = state.success as BizResult<*>?
                    if (result != null) {
                        (result as BizResult<User>).fetchData(success = LoginCompleteHandler(activity))
                    }
                    val error = state.error
                    if (error != null) {
                        activity.showToast(error, 1)
                    }
                    val netError = state.netError
                    if (netError != null) {
                        activity.showToast(netError, 1)
                    }
                }
            }
            6 -> {
                // Report detail: fetchData receives three callbacks by position, and the first one
                // also captures the result itself.
                val activity = target as ReportDetailActivity
                val state = value as UiState<*>?
                if (state != null) {
                    activity.toggleLoadingDialog(state.showLoading)
                    val result = state.success as BizResult<*>?
                    if (result != null) {
                        (result as BizResult<Article>).fetchData(ArticleLoadErrorToast(activity, result), ReportDetailToast(activity), ArticleBinder(activity))
                    }
                    val error = state.error
                    if (error != null) {
                        activity.showToast(error, 1)
                    }
                    val netError = state.netError
                    if (netError != null) {
                        activity.showToast(netError, 1)
                    }
                }
            }
            // Enterprise certification: the loading dialog is opened when showLoading is true, but
            // this branch closes it only together with an error or netError toast.
            7 -> {
                val activity = target as EnterpriseCertActivity
                val state = value as UiState<*>?
                if (state != null) {
                    if (state.showLoading) {
                        activity.toggleLoadingDialog(true)
                    }
                    val result = state.success as BizResult<*>?
                    if (result != null) {
                        // Here the result is not cast, so the raw BizResult<*> goes straight to
                        // fetchData with the fail, empty and success actions in that order; the
                        // first two also receive the result.
                        result.fetchData(EnterpriseCertFailAction(activity, result), EnterpriseCertEmptyAction(activity, result), EnterpriseCertSuccessAction(activity))
                    }
                    val error = state.error
                    if (error != null) {
                        activity.toggleLoadingDialog(false)
                        activity.showToast(error, 1)
                    }
                    val netError = state.netError
                    if (netError != null) {
                        activity.toggleLoadingDialog(false)
                        activity.showToast(netError, 1)
                    }
                }
            }
            // Personal certification: the loading dialog is only hidden here, never opened.
            8 -> {
                val activity = target as PersonalCertActivity
                val state = value as UiState<*>?
                if (state != null) {
                    if (!state.showLoading) {
                        activity.toggleLoadingDialog(false)
                    }
                    val result = state.success as BizResult<*>?
                    if (result != null) {
                        // The toast text is the InitFaceVerify payload's message, and it is null
                        // when busData is null; the face-verify callback then gets the result as
                        // its success handler.
                        val busData = result.busData as InitFaceVerify?
                        activity.showToast(busData?.message, 1)
                        (result as BizResult<InitFaceVerify>).fetchData(success = FaceVerifyCallback(activity))
                    }
                    val error = state.error
                    if (error != null) {
                        activity.showToast(error, 1)
                    }
                    val netError = state.netError
                    if (netError != null) {
                        activity.showToast(netError, 1)
                    }
                }
            }
            // Publish task: on success EventPublishTask is posted on the live event bus before the
            // activity finishes; this branch shows no error or netError toasts.
            9 -> {
                val activity = target as PublishTaskActivity
                val state = value as UiState<*>?
                if (state != null) {
                    activity.toggleLoadingDialog(state.showLoading)
                    val result = state.success as BizResult<*>?
                    if (result != null) {
                        activity.showToast(result.bizMsg, 1)
                        if (result.isSuccessful) {
                            EventBusUtils.postLiveEvent(EventPublishTask())
                            activity.finish()
                        }
                    }
                }
            }
            // Types 10 and 13 pass the whole nullable state to the screen's own method without
            // inspecting it here.
            10 -> (target as TaskListFragment).handleResult(value as UiState<BizResult<TaskList>>?)
            // Team: the loading dialog follows showLoading, and fetchData receives NoOpLambda and
            // NoOpLambda2 in its first two positions with TeamInfoBinder last.
            11 -> {
                val activity = target as TeamActivity
                val state = value as UiState<*>?
                if (state != null) {
                    activity.toggleLoadingDialog(state.showLoading)
                    val result = state.success as BizResult<*>?
                    if (result != null) {
                        (result as BizResult<MyTeam>).fetchData(NoOpLambda, NoOpLambda2, TeamInfoBinder(activity))
                    }
                }
            }
            // Points store: the same flow as type 9, except that EventDFSate is posted and error
            // and netError are also toasted.
            12 -> {
                val activity = target as DFStoreActivity
                val state = value as UiState<*>?
                if (state != null) {
                    activity.toggleLoadingDialog(state.showLoading)
                    val result = state.success as BizResult<*>?
                    if (result != null) {
                        activity.showToast(result.bizMsg, 1)
                        if (result.isSuccessful) {
                            EventBusUtils.postLiveEvent(EventDFSate())
                            activity.finish()
                        }
                    }
                    val error = state.error
                    if (error != null) {
                        activity.showToast(error, 1)
                    }
                    val netError = state.netError
                    if (netError != null) {
                        activity.showToast(netError, 1)
                    }
                }
            }
            13 -> (target as PointsDetailFragment).onDataLoaded(value as UiState<BizResult<PointDetails>>?)
            // Search results: the refresh layout is updated on every non-null emission, but the
            // loading dialog, empty view and error views are driven only when the state is a
            // refresh.
            14 -> {
                val fragment = target as SearchResultFragment
                val state = value as UiState<*>?
                if (state != null) {
                    fragment.binding?.refreshLayout?.updateRefreshState(state)
                    if (state.isRefresh) {
                        fragment.activity.toggleLoadingDialog(state.showLoading)
                    }
                    val result = state.success as BizResult<*>?
                    if (result != null) {
                        // A failed or empty page clears the list only on refresh; a page of articles
                        // replaces the list on refresh and is appended on load-more.
                        (result as BizResult<List<Article>>).fetchData(
                            { if (state.isRefresh) fragment.adapter.showEmpty() },
                            { if (state.isRefresh) fragment.adapter.showEmpty() }
                        ) { list ->
                            val items = list.map { FeedItem(it) }
                            if (state.isRefresh) fragment.adapter.notifyAdapterDataSetChanged(items)
                            else fragment.adapter.notifyAdapterAdded(items)
                        }
                    }
                    // This check runs after fetchData, so a refresh flagged isEmpty ends with a
                    // single EmptySearchItem, replacing whatever the callbacks above just set.
                    if (state.isRefresh && state.isEmpty) {
                        fragment.adapter.notifyAdapterDataSetChanged(listOf(EmptySearchItem()))
                    }
                    // On a refresh, error and netError switch the adapter to its error or
                    // network-error view, and both calls run when both are set; on load-more the
                    // list stays as it is.
                    if (state.error != null && state.isRefresh) {
                        fragment.adapter.showError()
                    }
                    if (state.netError != null && state.isRefresh) {
                        fragment.adapter.showNetError()
                    }
                }
            }
            else -> {
                // Every unmatched type, type 1 included, lands here; a null Boolean is ignored.
                val fragment = target as PhotoPickerFragment
                val selected = value as Boolean?
                if (selected != null) {
                    // The original toggle's selected state is set first, then updateSelectedSize
                    // receives the same flag.
                    fragment.binding?.original?.isSelected = selected
                    fragment.updateSelectedSize(selected)
                }
            }
        }
    }
}
