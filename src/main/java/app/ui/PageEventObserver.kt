/*
 * A single LiveData observer class routes each emitted value to one of several screens, chosen by
 * the integer kind given at construction. For that kind, target is cast to the screen type it
 * expects and data to the value type that screen observes. Most branches take a UiState: they
 * settle the refresh layout or loading dialog and pass a successful BizResult to fetchData with
 * screen-specific callbacks. List branches then show empty, error or net-error adapter states, but
 * only on refresh emissions. Other branches react to login or like events, update the stored user,
 * start a password countdown, or merge a plain media list into an adapter.
 */
package app.ui

import app.adapter.showEmpty
import app.adapter.showError
import app.adapter.showNetError
import androidx.lifecycle.Observer
import cert.ui.PasswordCountdownCallback
import cert.ui.PasswordFormHideAction
import cert.ui.PasswordFormShowAction
import app.circle.callback.CircleListFragment
import app.circle.CircleListNextPageAction
import app.circle.CircleListResetAction
import app.circle.CircleListSubmitter
import app.circle.callback.CreateCircleCitiesCallback
import app.dialog3.CountdownTimer
import app.feed.EmptySearchItem
import home.HomeFragment
import app.mine.callback.FavoritesListSubmitter
import app.mine.callback.FavoritesNextPageAction
import app.mine.callback.FavoritesResetAction
import app.ui.list.SearchListSubmitter
import app.ui.list.SearchNextPageAction
import app.ui.list.SearchResetAction
import app.ui.list.SearchResultFragment
import app.user.UserSession
import refresh.updateRefreshState
import app.util2.showToast
import app.util2.singletonListOf
import app.util2.toggleLoadingDialog
import app.videopicker.VideoListFragment
import app.viewmodel.state.UiState
import app.wallet.store.WalletIncomeBinder
import app.wallet.store.WalletResultAction
import com.cyverio.dfen.bus.EventLikeSate
import com.cyverio.dfen.bus.EventLoginSate
import com.cyverio.dfen.circle.ui.CreateCircleActivity
import com.cyverio.dfen.mine.ui.MyFavoritesActivity
import com.cyverio.dfen.mine.ui.setting.AccountSecurityActivity
import com.cyverio.dfen.mine.ui.setting.ModifyPasswordActivity
import com.cyverio.dfen.mine.ui.wallet.WalletActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.City

/**
 * The observer keeps no state of its own beyond target and kind. The pair must match the LiveData
 * it observes, because a wrong target type or data type throws ClassCastException on the first
 * emission.
 */
class PageEventObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    /**
     * Casting success to BizResult with a type argument is unchecked. A mismatched element type is
     * not caught here; it only fails later, where the elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        // Any kind not listed, including 4, falls through to the last branch and is treated as a
        // VideoListFragment.
        when (kind) {
            0 -> {
                val self = target as CircleFragment
                // Unlike the UiState branches, data is cast to a non-null type here, so a null
                // emission throws instead of being ignored. Logout events (isLogin false) cause no
                // reload.
                val value = data as EventLoginSate
                if (value.isLogin) self.loadData()
            }
            1 -> {
                val self = target as CircleListFragment
                // The nullable cast lets a null emission through, and the elvis then returns
                // before anything is touched.
                val state = data as UiState<*>? ?: return
                // The refresh layout is settled first, so its spinner or footer stops even when
                // success is null because the request failed.
                self.binding?.smartRefreshLayout?.updateRefreshState(state)
                (state.success as BizResult<Any?>?)?.fetchData(
                    CircleListResetAction(state, self),
                    CircleListNextPageAction(state, self),
                    CircleListSubmitter(state, self)
                )
                // Placeholders are applied only on refresh emissions. A failed or empty load-more
                // page leaves the adapter's existing items untouched and relies on the refresh
                // layout alone.
                if (state.isRefresh && state.isEmpty) self.mAdapter.showEmpty()
                if (state.error != null && state.isRefresh) self.mAdapter.showError()
                if (state.netError != null && state.isRefresh) self.mAdapter.showNetError()
            }
            2 -> {
                val activity = target as CreateCircleActivity
                val state = data as UiState<*>? ?: return
                // The dialog follows showLoading on every emission, so an error emission with
                // showLoading false also closes it.
                activity.toggleLoadingDialog(state.showLoading)
                (state.success as BizResult<List<City>>?)?.let { cityBean ->
                    cityBean.fetchData(success = CreateCircleCitiesCallback(activity))
                }
            }
            3 -> {
                val self = target as HomeFragment
                val eventLike = data as EventLikeSate?
                if (eventLike != null && eventLike.isState) {
                    // hasLoaded makes getStrength run at most once per fragment instance, however
                    // many like events with isState true arrive. Events that are null or have
                    // isState false are ignored.
                    if (!self.hasLoaded) {
                        self.hasLoaded = true
                        self.viewModel?.getStrength()
                    }
                }
            }
            // This branch follows the same pattern as kind 1, except the adapter is nullable, so
            // the placeholders are skipped when it is absent.
            5 -> {
                val self = target as MyFavoritesActivity
                val state = data as UiState<*>? ?: return
                self.binding?.smartRefreshLayout?.updateRefreshState(state)
                (state.success as BizResult<Any?>?)?.fetchData(
                    FavoritesResetAction(state, self),
                    FavoritesNextPageAction(state, self),
                    FavoritesListSubmitter(state, self)
                )
                if (state.isRefresh && state.isEmpty) self.adapter?.showEmpty()
                if (state.error != null && state.isRefresh) self.adapter?.showError()
                if (state.netError != null && state.isRefresh) self.adapter?.showNetError()
            }
            6 -> {
                val self = target as AccountSecurityActivity
                val state = data as UiState<*>? ?: return
                (state.success as BizResult<Any?>?)?.let { result ->
                    self.showToast(result.bizMsg, 1)
                    if (result.isSuccessful) {
                        val session = UserSession.getInstance()
                        // If loadUser returns null, the flag write is skipped, but saveUser and
                        // updateBindStatus still run.
                        session.loadUser()?.bindingWxStatus = 1
                        session.saveUser(null)
                        self.updateBindStatus()
                    }
                }
                // The error and netError toasts are independent checks, so one emission can show
                // both.
                state.error?.let { msg -> self.showToast(msg, 1) }
                state.netError?.let { msg -> self.showToast(msg, 1) }
            }
            7 -> {
                val activity = target as ModifyPasswordActivity
                val state = data as UiState<*>? ?: return
                activity.toggleLoadingDialog(state.showLoading)
                (state.success as BizResult<Any?>?)?.let { bizResult ->
                    activity.showToast(bizResult.bizMsg, 1)
                    if (bizResult.isSuccessful) {
                        // A new timer is built and started for each successful emission, wired
                        // with one tick callback and two form show or hide actions.
                        CountdownTimer(
                            PasswordCountdownCallback(activity),
                            PasswordFormShowAction(activity),
                            PasswordFormHideAction(activity)
                        ).start()
                    }
                }
            }
            8 -> {
                val self = target as WalletActivity
                val state = data as UiState<*>? ?: return
                self.toggleLoadingDialog(state.showLoading)
                (state.success as BizResult<Any?>?)?.let { bizResult ->
                    bizResult.fetchData(
                        WalletResultAction(self, bizResult),
                        success = WalletIncomeBinder(self)
                    )
                }
                state.error?.let { msg -> self.showToast(msg, 1) }
                state.netError?.let { msg -> self.showToast(msg, 1) }
            }
            9 -> {
                val self = target as SearchResultFragment
                val state = data as UiState<*>? ?: return
                self.binding?.refreshLayout?.updateRefreshState(state)
                // The loading dialog is driven only on refresh, so loading further pages shows no
                // dialog.
                if (state.isRefresh) self.toggleLoadingDialog(state.showLoading)
                (state.success as BizResult<Any?>?)?.fetchData(
                    SearchResetAction(state, self),
                    SearchNextPageAction(state, self),
                    SearchListSubmitter(state, self)
                )
                // An empty search shows a single EmptySearchItem row instead of the adapter's
                // generic empty state.
                if (state.isRefresh && state.isEmpty) self.mAdapter.notifyAdapterDataSetChanged(singletonListOf(EmptySearchItem()))
                if (state.error != null && state.isRefresh) self.mAdapter.showError()
                if (state.netError != null && state.isRefresh) self.mAdapter.showNetError()
            }
            else -> {
                // success here is a plain list of media, not a BizResult, so it skips fetchData
                // entirely.
                val self = target as VideoListFragment
                val uiState = data as UiState<*>? ?: return
                // The element type is erased at runtime; the list is handed to the adapter as it is.
                val successList = uiState.success as ArrayList<Nothing>? ?: run {
                    self.binding?.refreshLayout?.updateRefreshState(uiState)
                    return
                }
                // A refresh replaces the list and a load-more appends to it. For example, with 20
                // items shown, a 10-item page gives 30 items, but a 10-item refresh gives 10.
                if (uiState.isRefresh) {
                    self.adapter?.apply {
                        mediaList.clear()
                        mediaList.addAll(successList)
                        notifyDataSetChanged()
                    }
                } else {
                    self.adapter?.apply {
                        mediaList.addAll(successList)
                        notifyDataSetChanged()
                    }
                }
                // These calls run only after a non-null success list. An emission whose success is
                // null settles the refresh layout through updateRefreshState and returns before reaching them.
                self.binding?.refreshLayout?.finishLoadMore(true)
                self.binding?.refreshLayout?.finishRefresh()
                // When noMoreData is true, the layout stops requesting further pages until a later
                // emission resets it.
                self.binding?.refreshLayout?.setNoMoreData(uiState.noMoreData)
            }
        }
    }
}
