/*
 * Routes one LiveData value to the screen selected by `type`, casting both `target` and the value
 * to the types that branch expects. Most branches receive a `UiState` and react to its `success`,
 * `error`, `netError` and `isRefresh` fields: they update the refresh layout, hand successful data
 * to `fetchData` callbacks, and show empty or error placeholders only on a refresh. Types 5 and 7
 * pass the state straight to the fragment. Type 6 reacts to a publish event, and any type above 9
 * fills a photo gallery dialog. The same `type` must always be paired with the matching target
 * class, or the first cast throws.
 */
package app.ui

import app.util2.EventBusUtils
import com.cyverio.dfen.bus.EventDFENSate
import app.adapter.showEmpty
import app.adapter.showError
import app.adapter.showNetError
import androidx.lifecycle.Observer
import app.base.BaseVMFragment
import app.circle.adapter.CircleHeaderItem2
import app.circle.callback.ArticleListClearAction
import app.circle.callback.ArticleListClearAltAction
import app.circle.callback.CircleArticleListAction
import app.dict.DictFetchCallback
import app.dict.DictListActivity
import app.feed.EmptyDataItem
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import app.notice.NoticeAdapterRefresh
import app.notice.NoticeAdapterRefreshOnce
import app.notice.NoticeListLoader
import app.photo.PhotoInfo
import app.report.ReportListFragment
import app.team.TeamMembersFragment
import refresh.updateRefreshState
import app.util2.showToast
import app.util2.singletonListOf
import app.util2.toggleLoadingDialog
import app.viewmodel.state.UiState
import com.cyverio.dfen.bus.EventPublishTask
import com.cyverio.dfen.circle.ui.CircleDetailActivity
import com.cyverio.dfen.home.ui.FeedDetailActivity
import com.cyverio.dfen.mine.ui.message.MessageCenterActivity
import com.cyverio.dfen.mine.ui.task.TaskCenterActivity
import com.cyverio.dfen.mine.ui.wallet.DFenStoreActivity
import com.cyverio.dfen.search.SearchActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.NoticeMessage
import com.kotlin.android.app.data.common.Report
import com.kotlin.android.app.data.mine.TeamList
import com.kotlin.android.app.data.common.DictData
import photo.PhotoGalleryDialog

/**
 * Observer shared by several screens; [type] selects which screen [target] is
 * and how the received value is applied to it.
 */
@Suppress("UNCHECKED_CAST")
class CallbackObserver(
    @JvmField internal val target: Any,
    @JvmField internal val type: Int,
) : Observer<Any?> {

    /**
     * Casts of `target` are checked at runtime and throw `ClassCastException` on a mismatched
     * pairing. The generic `UiState<...>` casts only check `UiState` itself, because type
     * arguments are erased.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // The circle branch always ends by calling `getCircleHome(true)`, whether the load
                // succeeded, came back empty or failed. The header is rebuilt from `frag.circles`
                // when the new data is missing.
                val frag = target as CircleFragment
                val state = t as UiState<BizResult<List<Circle>>>?
                state?.let { ui ->
                    ui.success?.let { result ->
                        frag.circles = result.busData
                        // The list is replaced by a single header item built from the new circles.
                        // `circles` is stored first so that later empty or failed refreshes can
                        // rebuild this header.
                        frag.mAdapter.notifyAdapterDataSetChanged(singletonListOf(CircleHeaderItem2(result.busData)))
                        frag.viewModel?.getCircleHome(true)
                    }
                    // This is an independent check, not an else branch. An empty refresh reuses
                    // the cached `circles`, which may still be null on a first load.
                    if (ui.isRefresh && ui.isEmpty) {
                        frag.mAdapter.notifyAdapterDataSetChanged(singletonListOf(CircleHeaderItem2(frag.circles)))
                        frag.viewModel?.getCircleHome(true)
                    }
                    // On a failed load-more the list is left untouched. Only a refresh resets it
                    // to the cached header.
                    ui.error?.let {
                        if (ui.isRefresh) {
                            frag.mAdapter.notifyAdapterDataSetChanged(singletonListOf(CircleHeaderItem2(frag.circles)))
                        }
                        frag.viewModel?.getCircleHome(true)
                    }
                    ui.netError?.let {
                        if (ui.isRefresh) {
                            frag.mAdapter.notifyAdapterDataSetChanged(singletonListOf(CircleHeaderItem2(frag.circles)))
                        }
                        frag.viewModel?.getCircleHome(true)
                    }
                }
            }
            1 -> {
                val activity = target as CircleDetailActivity
                val state = t as UiState<BizResult<List<Article>>>?
                state?.let { ui ->
                    activity.binding?.smartRefreshLayout?.let { layout ->
                        layout.updateRefreshState(ui)
                    }
                    // Successful data goes to `fetchData` with three callbacks passed by position,
                    // so their order has to follow that method's parameters. The placeholder pages
                    // below are shown only when `isRefresh` is set, so a failed load-more keeps
                    // the articles already shown.
                    ui.success?.let { result ->
                        result.fetchData(
                            ArticleListClearAction(ui, activity),
                            ArticleListClearAltAction(ui, activity),
                            CircleArticleListAction(activity, ui)
                        )
                    }
                    if (ui.isRefresh && ui.isEmpty) {
                        activity.showPage(EmptyDataItem())
                    }
                    // These checks are separate ifs. If several fields are set at once, each
                    // matching `showPage` runs in turn, and the network-error page is shown last.
                    if (ui.error != null && ui.isRefresh) {
                        activity.showPage(ErrorPageItem())
                    }
                    if (ui.netError != null && ui.isRefresh) {
                        activity.showPage(NetErrorItem())
                    }
                }
            }
            2 -> {
                val activity = target as DictListActivity
                val state = t as UiState<BizResult<List<DictData>>>?
                state?.let { ui ->
                    activity.binding?.smartRefreshLayout?.let { layout ->
                        layout.updateRefreshState(ui)
                    }
                    // Only the `success` callback is supplied, by name. Any other callbacks
                    // `fetchData` accepts keep their defaults.
                    ui.success?.let { result ->
                        result.fetchData(success = DictFetchCallback(activity))
                    }
                    if (ui.isRefresh && ui.isEmpty) {
                        activity.mAdapter.showEmpty()
                    }
                    if (ui.error != null && ui.isRefresh) {
                        activity.mAdapter.showError()
                    }
                    if (ui.netError != null && ui.isRefresh) {
                        activity.mAdapter.showNetError()
                    }
                }
            }
            3 -> {
                val activity = target as FeedDetailActivity
                val state = t as UiState<BizResult<*>>?
                state?.let { ui ->
                    activity.toggleLoadingDialog(ui.showLoading)
                    // Only toasts are shown here; no list changes. The loading dialog follows
                    // `showLoading` on every emission.
                    ui.success?.let { result ->
                        showToast(activity, result.bizMsg, 1)
                    }
                    // `error` and `netError` show the same fixed message, not the error text
                    // itself.
                    ui.error?.let {
                        showToast(activity, "\u4e3e\u62a5\u5931\u8d25", 1)
                    }
                    ui.netError?.let {
                        showToast(activity, "\u4e3e\u62a5\u5931\u8d25", 1)
                    }
                }
            }
            4 -> {
                val activity = target as MessageCenterActivity
                val state = t as UiState<BizResult<List<NoticeMessage>>>?
                state?.let { ui ->
                    activity.binding?.smartRefreshLayout?.let { layout ->
                        layout.updateRefreshState(ui)
                    }
                    // This follows the same pattern as the circle-detail branch: three positional
                    // callbacks for success, then placeholders on the adapter only when
                    // refreshing.
                    ui.success?.let { result ->
                        result.fetchData(
                            NoticeAdapterRefresh(ui, activity),
                            NoticeAdapterRefreshOnce(ui, activity),
                            NoticeListLoader(ui, activity)
                        )
                    }
                    if (ui.isRefresh && ui.isEmpty) {
                        activity.messageAdapter.showEmpty()
                    }
                    if (ui.error != null && ui.isRefresh) {
                        activity.messageAdapter.showError()
                    }
                    if (ui.netError != null && ui.isRefresh) {
                        activity.messageAdapter.showNetError()
                    }
                }
            }
            5 -> {
                val fragment = target as ReportListFragment
                val state = t as UiState<BizResult<List<Report>>>?
                fragment.handleReportResult(state)
            }
            6 -> {
                val activity = target as TaskCenterActivity
                // This cast is not nullable, unlike the `UiState` branches, so the observed value
                // must be a non-null `EventPublishTask`.
                val event = t as EventPublishTask
                if (event.isSuccess) {
                    // Switch to the second tab and reload the page shown there.
                    activity.binding?.viewPager?.currentItem = 1
                    // The page is read back from the pager after the switch. If `binding` is null,
                    // the fallback is page 0.
                    val tabAdapter = activity.tabAdapter
                    val viewPager = activity.binding?.viewPager
                    var fragment: BaseVMFragment<*, *>? = null
                    // The `count` guard keeps `getItem` from being called on an empty adapter.
                    // Pages that are not a `BaseVMFragment` are skipped, so `loadData` is not
                    // called for them.
                    if (tabAdapter.count > 0) {
                        val item = tabAdapter.getItem(viewPager?.currentItem ?: 0)
                        if (item is BaseVMFragment<*, *>) {
                            fragment = item
                        }
                    }
                    fragment?.loadData()
                }
            }
            7 -> {
                val fragment = target as TeamMembersFragment
                val state = t as UiState<BizResult<TeamList>>?
                fragment.onResultReceived(state)
            }
            8 -> {
                val activity = target as DFenStoreActivity
                val state = t as UiState<BizResult<*>>?
                state?.let { ui ->
                    activity.toggleLoadingDialog(ui.showLoading)
                    ui.success?.let { result ->
                        showToast(activity, result.bizMsg, 1)
                        // `isSuccessful` is nullable, so a null value counts as failure and the
                        // activity stays open. The live event is posted before `finish`, so any
                        // observer is notified even though the screen closes.
                        if (result.isSuccessful == true) {
                            EventBusUtils.postLiveEvent(EventDFENSate())
                            activity.finish()
                        }
                    }
                    ui.error?.let { error ->
                        showToast(activity, error, 1)
                    }
                    ui.netError?.let { error ->
                        showToast(activity, error, 1)
                    }
                }
            }
            9 -> {
                val activity = target as SearchActivity
                val state = t as UiState<BizResult<*>>?
                state?.let { ui ->
                    activity.toggleLoadingDialog(ui.showLoading)
                    ui.success?.let { result ->
                        showToast(activity, result.bizMsg, 1)
                        // After a successful request, `setData(null)` clears the item layout.
                        activity.binding?.itemLayout?.setData(null)
                    }
                    ui.error?.let { error ->
                        showToast(activity, error, 1)
                    }
                    ui.netError?.let { error ->
                        showToast(activity, error, 1)
                    }
                }
            }
            else -> {
                // Every `type` outside 0–9 lands here, so the target must be a
                // `PhotoGalleryDialog` and the value a list of `PhotoInfo`. A null list changes
                // nothing.
                val dialog = target as PhotoGalleryDialog
                val selectedPhotos = t as ArrayList<PhotoInfo>?
                if (selectedPhotos != null) {
                    val adapter = dialog.adapter
                    adapter.selected = selectedPhotos
                    // The selection is replaced before the unmarked trailing item is removed. This
                    // way `removeLastUnmarked` sees the new selection.
                    adapter.removeLastUnmarked()
                    // Append every selected photo the adapter does not show yet.
                    for (photo in selectedPhotos) {
                        if (!adapter.items.contains(photo)) {
                            adapter.items.add(photo)
                            // Each insert is reported at the new last index. For example, with 3
                            // items, adding one makes `itemCount` 4, so position 3 is notified.
                            // Photos already present are skipped, so duplicates are not re-added.
                            adapter.notifyItemInserted(adapter.itemCount - 1)
                        }
                    }
                    if (dialog.selectedPhoto == null) {
                        // The current photo is only set when none is chosen yet, using the first
                        // of `dialog.photos`. That is null if the list is null or empty.
                        dialog.selectedPhoto = dialog.photos?.firstOrNull()
                    }
                    dialog.binding?.let { binding ->
                        val count = selectedPhotos.size
                        dialog.binding?.confirm?.let { confirm ->
                            confirm.isEnabled = count > 0
                            confirm.setText(
                                if (confirm.isEnabled) "确定($count)"
                                else "确定"
                            )
                        }
                        // The size label is refreshed using the current state of the `original`
                        // toggle.
                        dialog.updateSizeLabel(binding.original.isSelected)
                    }
                }
            }
        }
    }
}
