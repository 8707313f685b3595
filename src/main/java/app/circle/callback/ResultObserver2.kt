/*
 * Single LiveData observer shared by many screens: the constructor takes the screen object and an
 * integer, and onChanged sends each emitted value to the handler for that integer. Each handler
 * casts the target to one concrete screen class and the value to the state type it expects. It
 * then updates loading dialogs, refresh layouts, adapters or toasts from the state's success,
 * error and netError parts. List handlers show the empty, error or network-error placeholders only
 * on refresh, so a failing later page leaves the loaded items in place. Because the casts are
 * unchecked, the type number and the target must match.
 */
package app.circle.callback

import app.adapter.showEmpty
import app.adapter.showError
import app.adapter.showNetError
import android.view.View
import androidx.lifecycle.Observer
import app.feed.EmptySearchItem
import app.feeddetail.ReadEmptyToast
import app.feeddetail.ReadResultToast
import app.feeddetail.ReadValueBinder
import app.login.callback.LoginTokenSaver
import app.node.NodeListDataCallback
import app.node.NodeListFragment
import app.node.NodeListRefreshCallback
import app.node.NodeListRetryCallback
import app.photo.PhotoInfo
import app.ui.list.CircleListLambda
import app.ui.list.CircleNotifyLambda
import app.ui.list.CircleRefreshLambda
import app.ui.list.SearchResultFragment
import app.user.UserSession.AccountInstance
import app.util2.AppUtils
import app.util2.EventBusUtils
import refresh.updateRefreshState
import app.util2.showToast
import app.util2.singletonListOf
import app.viewmodel.state.UiState
import app.wallet.store.PointsDetailFragment
import app.wallet.store.StoreRateListLambda
import com.cyverio.dfen.bus.EventPublishTask
import com.cyverio.dfen.circle.ui.CreateCircleActivity
import com.cyverio.dfen.home.ui.ReadActivity
import com.cyverio.dfen.login.LoginActivity
import com.cyverio.dfen.mine.ui.picket.ReportDetailActivity
import com.cyverio.dfen.mine.ui.setting.EnterpriseCertActivity
import com.cyverio.dfen.mine.ui.setting.ModifyPasswordActivity
import com.cyverio.dfen.mine.ui.task.PublishTaskActivity
import com.cyverio.dfen.mine.ui.wallet.DFStoreActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import photo.PhotoPickerFragment
import com.kotlin.android.app.data.common.TodayReadValue
import com.kotlin.android.app.data.login.Login
import com.kotlin.android.app.data.mine.NodeList
import com.kotlin.android.app.data.mine.StoredValueRate
import com.kotlin.android.app.data.mine.PointDetails

/**
 * The target is kept as Any, so a wrong target for the chosen type fails with ClassCastException
 * at the first cast in its handler.
 */
class ResultObserver2(
    private val target: Any,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // There is no branch for 6, so 6 and every unlisted number fall through to the
        // photo-picker handler; for example, type 6 treats the value as a photo list.
        when (type) {
            0 -> handleCircleList(value)
            1 -> handleCreateCircleInfo(value)
            2 -> handleReadResult(value)
            3 -> handleLogin(value)
            4 -> handleNodeList(value)
            5 -> handleReportDetail(value)
            7 -> handleEnterpriseCert(value)
            8 -> handleModifyPassword(value)
            9 -> handlePublishTask(value)
            10 -> handleStoreRate(value)
            11 -> handlePointsDetail(value)
            12 -> handleSearchResult(value)
            else -> handlePhotoPicker(value)
        }
    }

    /**
     * Serves type 0, which CircleListFragment registers on its category LiveData; a null value
     * changes nothing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleCircleList(value: Any?) {
        val fragment = target as CircleListFragment
        val state = value as UiState<BizResult<List<Circle>>>?
        
        if (state != null) {
            // Passes the whole state to updateRefreshState before any adapter change, and is
            // skipped when the view binding is gone.
            fragment.binding?.smartRefreshLayout?.let { refreshLayout ->
                refreshLayout.updateRefreshState(state)
            }
            // Only the third fetchData callback is supplied; CircleListRefresher receives both the
            // state and the fragment.
            state.success?.fetchData(
                null, 
                null, 
                CircleListRefresher(state, fragment)
            )

            // These three checks are independent and run in order, so several may fire for one
            // state; on a non-refresh state none of them replaces the list.
            if (state.isRefresh && state.isEmpty) {
                fragment.mAdapter.showEmpty()
            }

            if (state.error != null && state.isRefresh) {
                fragment.mAdapter.showError()
            }

            if (state.netError != null && state.isRefresh) {
                fragment.mAdapter.showNetError()
            }
        }
    }

    /**
     * Reads only the success part; loading, error and netError are not handled here.
     */
    private fun handleCreateCircleInfo(value: Any?) {
        val activity = target as CreateCircleActivity
        val state = value as UiState<*>?
        
        if (state != null) {
            (state.success as BizResult<Circle>?)?.fetchData(
                null, 
                null, 
                CreateCircleInfoCallback(activity)
            )
        }
    }

    private fun handleReadResult(value: Any?) {
        val activity = target as ReadActivity
        val state = value as UiState<*>?
             
        if (state != null) {
            // The loading dialog follows showLoading on every emission, so a state with
            // showLoading false closes it.
            AppUtils.toggleLoadingDialog(activity, state.showLoading)
            (state.success as BizResult<TodayReadValue>?)?.let { result ->
                result.fetchData(
                    ReadResultToast(activity, result),
                    ReadEmptyToast(activity),
                    ReadValueBinder(activity)
                )
            }
        }
    }

    private fun handleLogin(value: Any?) {
        val activity = target as LoginActivity
        val state = value as UiState<*>?
             
        if (state != null) {
            AppUtils.toggleLoadingDialog(activity, state.showLoading)
            
            (state.success as BizResult<Login>?)?.let { result ->
                activity.showToast(result.bizMsg, 1)
                // The bizMsg toast just above runs for every success payload, whatever its
                // outcome; LoginTokenSaver is handed to fetchData as the third callback.
                result.fetchData(null, null, LoginTokenSaver(activity))
            }
            
            state.error?.let { err ->
                activity.showToast(err, 1)
            }
            
            state.netError?.let { err ->
                activity.showToast(err, 1)
            }
        }
    }

    /**
     * Same flow as handleCircleList, except that fetchData gets all three callbacks, each built
     * from the state and the fragment.
     */
    private fun handleNodeList(value: Any?) {
        val fragment = target as NodeListFragment
        val state = value as UiState<BizResult<NodeList>>?
             
        if (state != null) {
            fragment.binding?.smartRefreshLayout?.let {
                it.updateRefreshState(state)
            }

            state.success?.fetchData(
                NodeListRetryCallback(state, fragment),
                NodeListRefreshCallback(state, fragment),
                NodeListDataCallback(fragment, state)
            )

            if (state.isRefresh && state.isEmpty) {
                fragment.mAdapter.showEmpty()
            }

            if (state.error != null && state.isRefresh) {
                fragment.mAdapter.showError()
            }

            if (state.netError != null && state.isRefresh) {
                fragment.mAdapter.showNetError()
            }
        }
    }

    private fun handleReportDetail(value: Any?) {
        val activity = target as ReportDetailActivity
        val state = value as UiState<*>?
             
        if (state != null) {
            AppUtils.toggleLoadingDialog(activity, state.showLoading)
            
            (state.success as BizResult<*>?)?.let { result ->
                activity.showToast(result.bizMsg, 1)
                // The label update runs only for a successful result, while the message toast
                // above is shown either way.
                if (result.isSuccessful) {
                    // reportType 1 and 2 both hide the action layout and show commentLabel, each
                    // with its own fixed text; any other reportType leaves the layout as it is.
                    when (activity.reportType) {
                        1 -> {
                            activity.binding?.actionLayout?.visibility = View.GONE
                            activity.binding?.commentLabel?.let {
                                it.visibility = View.VISIBLE
                                it.text = "\u4e3e\u62a5\u5c5e\u5b9e"
                            }
                        }
                        2 -> {
                            activity.binding?.actionLayout?.visibility = View.GONE
                            activity.binding?.commentLabel?.let {
                                it.visibility = View.VISIBLE
                                it.text = "\u4e3e\u62a5\u4e0d\u5b9e"
                            }
                        }
                    }
                }
            }
            
            state.error?.let { err ->
                activity.showToast(err, 1)
            }
            
            state.netError?.let { err ->
                activity.showToast(err, 1)
            }
        }
    }

    private fun handleEnterpriseCert(value: Any?) {
        val activity = target as EnterpriseCertActivity
        val state = value as UiState<*>?
             
        if (state != null) {
            // This handler only ever closes the loading dialog, when showLoading is false; it
            // never opens it.
            if (!state.showLoading) {
                AppUtils.toggleLoadingDialog(activity, false)
            }
            
            (state.success as BizResult<*>?)?.let { result ->
                activity.showToast(result.bizMsg, 1)
                if (result.isSuccessful) {
                    // Sets isEnterpriseCertExamining on the user returned by AccountInstance
                    // before finishing; if getUser returns null the flag is skipped, but the
                    // activity still finishes.
                    val account = AccountInstance.getInstance()
                    account.getUser()?.isEnterpriseCertExamining = true
                    activity.finish()
                }
            }
            
            state.error?.let { err ->
                activity.showToast(err, 1)
            }
            
            state.netError?.let { err ->
                activity.showToast(err, 1)
            }
        }
    }

    private fun handleModifyPassword(value: Any?) {
        val activity = target as ModifyPasswordActivity
        val state = value as UiState<*>?
             
        if (state != null) {
            AppUtils.toggleLoadingDialog(activity, state.showLoading)
            
            (state.success as BizResult<*>?)?.let { result ->
                activity.showToast(result.bizMsg, 1)
                // Finishes the screen only for a successful result; on failure the screen stays
                // open after the message toast.
                if (result.isSuccessful) {
                    activity.finish()
                }
            }
        }
    }

    private fun handlePublishTask(value: Any?) {
        val activity = target as PublishTaskActivity
        val state = value as UiState<*>?
             
        if (state != null) {
            AppUtils.toggleLoadingDialog(activity, state.showLoading)
            
            (state.success as BizResult<*>?)?.let { result ->
                activity.showToast(result.bizMsg, 1)
                if (result.isSuccessful) {
                    // Posted through EventBusUtils before the activity finishes; a failed result
                    // posts nothing and keeps the screen open.
                    EventBusUtils.postLiveEvent(EventPublishTask())
                    activity.finish()
                }
            }
        }
    }

    /**
     * Only a success result is used, with the rate list going to StoreRateListLambda as the third
     * fetchData callback; there is no loading or error handling.
     */
    private fun handleStoreRate(value: Any?) {
        val activity = target as DFStoreActivity
        val state = value as UiState<*>?
             
        if (state != null) {
            (state.success as BizResult<List<StoredValueRate>>?)?.fetchData(null, null, StoreRateListLambda(activity))
        }
    }

    /**
     * The state, even when null, is passed unchanged to onDataLoaded; this handler does nothing
     * else.
     */
    private fun handlePointsDetail(value: Any?) {
        val fragment = target as PointsDetailFragment
        val state = value as UiState<BizResult<PointDetails>>?
        fragment.onDataLoaded(state)
    }

    private fun handleSearchResult(value: Any?) {
        val fragment = target as SearchResultFragment
        val state = value as UiState<BizResult<List<Circle>>>?
             
        if (state != null) {
            fragment.binding?.refreshLayout?.let {
                it.updateRefreshState(state)
            }

            // The loading indicator follows showLoading only on refresh, and load-more emissions
            // leave it unchanged.
            if (state.isRefresh) {
                AppUtils.showLoading(fragment, state.showLoading)
            }

            state.success?.fetchData(
                CircleRefreshLambda(state, fragment),
                CircleNotifyLambda(state, fragment),
                CircleListLambda(state, fragment)
            )

            // Unlike the circle list, an empty refresh replaces the list with a single
            // EmptySearchItem instead of calling showEmpty.
            if (state.isRefresh && state.isEmpty) {
                fragment.mAdapter.notifyAdapterDataSetChanged(singletonListOf(EmptySearchItem()))
            }

            if (state.error != null && state.isRefresh) {
                fragment.mAdapter.showError()
            }

            if (state.netError != null && state.isRefresh) {
                fragment.mAdapter.showNetError()
            }
        }
    }

    /**
     * The value is the new selection list; allPhotos, the redraw passes and the button states are
     * all derived from it, and a null list changes nothing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handlePhotoPicker(value: Any?) {
        val fragment = target as PhotoPickerFragment
        val photos = value as ArrayList<PhotoInfo>?
             
        if (photos != null) {
            val adapter = fragment.adapter
            adapter.allPhotos = photos

            // Refresh the previously selected items, except those flagged to skip it
            for (oldItem in adapter.selectedPhotos) {
                // An item that was selected but is missing from the new list is redrawn at its
                // position in currentPhotos, with containment decided by PhotoInfo equality. With
                // showHeader true the adapter position is one higher, so index 0 maps to position
                // 1. Items absent from currentPhotos, with index -1, are skipped.
                if (!photos.contains(oldItem)) {
                    val index = adapter.currentPhotos?.indexOf(oldItem) ?: -1
                    if (index >= 0) {
                        adapter.notifyItemChanged(index + if (adapter.showHeader) 1 else 0)
                    }
                }
            }

            // Refresh the newly selected items
            for (newItem in photos) {
                // This is the mirror pass: newly selected items are redrawn the same way, and
                // items selected in both lists get no notification.
                if (!adapter.selectedPhotos.contains(newItem)) {
                    val index = adapter.currentPhotos?.indexOf(newItem) ?: -1
                    if (index >= 0) {
                        adapter.notifyItemChanged(index + if (adapter.showHeader) 1 else 0)
                    }
                }
            }

            // The replacement must come after both passes, since they compare against the old
            // selectedPhotos contents.
            adapter.selectedPhotos.clear()
            adapter.selectedPhotos.addAll(photos)
            
            fragment.binding?.let { binding ->
                 val size = photos.size
                 // Edit needs exactly one selected photo, while preview and confirm need at least
                 // one.
                 binding.edit.isEnabled = size == 1
                 binding.preview.isEnabled = size > 0
                 
                 fragment.binding?.confirm?.let {
                      it.isEnabled = size > 0
                      // With three photos selected the confirm text gets (3) appended; with none
                      // it shows the bare label.
                      it.text = if (it.isEnabled) "\u786e\u5b9a($size)" else "\u786e\u5b9a"
                 }
                 
                 // Passes whether the original toggle is selected to updateSelectedSize.
                 fragment.updateSelectedSize(binding.original.isSelected)
            }
        }
    }
}
