/*
 * Routes a LiveData update to one screen's handling, chosen by caseId, with target cast to that
 * screen. Most cases share one flow. They update the refresh layout from the UiState and pass a
 * success payload to fetchData with three screen-specific callbacks. Then, on a refresh only, they
 * replace the list with an empty, error or network-error view. The circle-creation, home,
 * password-dialog and security-password cases instead toggle loading, show toasts and finish or
 * dismiss on success. A null state is ignored in the cases that cast to a nullable UiState.
 */
package app.circle.callback

import refresh.updateRefreshState

import app.adapter.showEmpty
import app.adapter.showError
import app.adapter.showNetError
import androidx.lifecycle.Observer
import com.cyverio.dfen.circle.ui.CircleMemberActivity
import com.cyverio.dfen.circle.ui.CreateCircleActivity
import com.cyverio.dfen.mine.ui.node.EnergyDetailActivity
import com.cyverio.dfen.mine.ui.setting.SecurityPasswordActivity
import com.cyverio.dfen.mine.ui.wallet.PointsStoreActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.CircleMember
import com.kotlin.android.app.data.common.Strength
import com.kotlin.android.app.data.common.UserReadValueRank
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.mine.NodeEnergyList
import com.kotlin.android.app.data.mine.NodeRank
import com.kotlin.android.app.data.mine.StoredValue
import app.util2.toggleLoadingDialog
import app.dialog3.PasswordDialog
import app.node.EnergyDataCallback
import app.node.EnergyRefreshCallback
import app.node.EnergyRetryCallback
import app.feed.EmptyDataItem
import app.feed.EmptySearchItem
import app.feed.ErrorPageItem
import app.feed.NetErrorItem
import home.HomeFragment
import home.StrengthBinder
import app.rank.ui.NodeRankDataHandler
import app.rank.ui.NodeRankEmptyAction
import app.rank.ui.NodeRankFragment
import app.rank.ui.NodeRankRetryAction
import app.home.rank.RankFragment
import app.home.rank.UserRankCallback
import app.home.rank.UserRankRefreshAction
import app.home.rank.UserRankRetryAction
import app.ui.list.SearchResultFragment
import app.ui.list.UserListHandler
import app.ui.list.UserRefreshHandler
import app.ui.list.UserRefreshHandlerAlt
import app.viewmodel.state.UiState
import app.points.store.PointsStoreHeader
import app.util2.AppUtils
import app.util2.listOfElements
import app.util2.showFragmentToast
import app.util2.showToast
import app.util2.singletonListOf
import app.wallet.store.PointsStoreAdapterLambda
import app.wallet.store.PointsStoreListLambda
import app.wallet.store.PointsStoreRefreshLambda

/**
 * target and caseId must agree: each branch casts target to one screen type, so a mismatched pair
 * throws ClassCastException on the first update.
 */
class LiveDataObserver(
    val target: Any,
    val caseId: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // There is no case 5, so 5 and every id not listed below fall into the search-result
        // branch.
        when (caseId) {
            0 -> {
                val activity = target as CircleMemberActivity
                val state = value as UiState<BizResult<CircleMember>>?
                state?.run {
                    activity.binding?.smartRefreshLayout?.run {
                        // The refresh layout's state is updated from the UiState before any list
                        // change, whatever the outcome.
                        this.updateRefreshState(state)
                    }

                    success?.run {
                        // The three callbacks go to fetchData by position, so their order must
                        // match its parameters; each is built from the current state and the
                        // activity.
                        fetchData(
                            CircleMemberRefreshTask(state, activity),
                            CircleMemberRefreshAction(state, activity),
                            CircleMemberDataCallback(state, activity)
                        )
                    }

                    // Placeholders replace the list only on a refresh; when loading more, an empty
                    // page or a failure leaves the items already shown in place.
                    if (isRefresh && isEmpty) {
                        activity.adapter?.showEmpty()
                    }

                    error?.let {
                        if (isRefresh) {
                            activity.adapter?.showError()
                        }
                    }
                    netError?.let {
                        if (isRefresh) {
                            activity.adapter?.showNetError()
                        }
                    }
                }
            }
            1 -> {
                val activity = target as CreateCircleActivity
                val state = value as UiState<BizResult<Any>>
                // This branch only hides the loading dialog; it never shows it, even when
                // showLoading is true.
                if (!state.showLoading) {
                    AppUtils.toggleLoadingDialog(activity, false)
                }
                val payload = state.success
                payload?.let {
                    // The server's bizMsg is toasted for any success payload, and ActivityFinisher
                    // is passed as fetchData's success callback to close the screen.
                    activity.showToast(payload.bizMsg, 1)
                    it.fetchData(
                        success = ActivityFinisher(activity)
                    )
                }
                // Error and network-error texts are toasted as they are, with the same second
                // argument 1 as the success message.
                val errorMessage = state.error
                errorMessage?.let {
                    activity.showToast(it, 1)
                }
                val networkError = state.netError
                networkError?.let {
                    activity.showToast(it, 1)
                }
            }
            2 -> {
                val fragment = target as HomeFragment
                val state = value as UiState<BizResult<Strength>>
                if (!state.showLoading) {
                    // hasLoaded is cleared whenever loading is not in progress, before any success
                    // payload is bound by StrengthBinder.
                    fragment.hasLoaded = false
                }
                val payload = state.success
                payload?.let {
                    it.fetchData(
                        success = StrengthBinder(fragment)
                    )
                }
            }
            3 -> {
                val dialog = target as PasswordDialog
                val state = value as UiState<BizResult<*>>?
                state?.run {
                    // Unlike case 1, the dialog's loading indicator follows showLoading in both
                    // directions.
                    dialog.toggleLoadingDialog(showLoading)
                    success?.run {
                        // bizMsg is shown even when the result is not successful; only a
                        // successful result dismisses the dialog.
                        dialog.showFragmentToast(bizMsg)
                        if (isSuccessful) {
                            dialog.dismiss()
                        }
                    }
                    error?.let {
                        dialog.showFragmentToast(it)
                    }
                    netError?.let {
                        dialog.showFragmentToast(it)
                    }
                }
            }
            4 -> {
                val fragment = target as RankFragment
                val state = value as UiState<BizResult<UserReadValueRank>>?
                state?.run {
                    fragment.binding?.smartRefreshLayout?.run {
                        // Same flow as case 0 for the user read-value rank, except that mAdapter
                        // is used without a null check.
                        this.updateRefreshState(state)
                    }

                    success?.run {
                        // The state and fragment order differs between the first two callbacks and
                        // UserRankCallback, which takes the fragment first.
                        fetchData(
                            UserRankRefreshAction(state, fragment),
                            UserRankRetryAction(state, fragment),
                            UserRankCallback(fragment, state)
                        )
                    }

                    if (isRefresh && isEmpty) {
                        fragment.mAdapter.showEmpty()
                    }

                    error?.let {
                        if (isRefresh) {
                            fragment.mAdapter.showError()
                        }
                    }
                    netError?.let {
                        if (isRefresh) {
                            fragment.mAdapter.showNetError()
                        }
                    }
                }
            }
            6 -> {
                // Same flow as case 0 for node energy detail, with the retry callback first and
                // the refresh callback second.
                val activity = target as EnergyDetailActivity
                val state = value as UiState<BizResult<NodeEnergyList>>?

                state?.run {
                    activity.binding?.smartRefreshLayout?.run {
                        this.updateRefreshState(state)
                    }

                    success?.run {
                        fetchData(
                            EnergyRetryCallback(state, activity),
                            EnergyRefreshCallback(state, activity),
                            EnergyDataCallback(state, activity)
                        )
                    }

                    if (isRefresh && isEmpty) {
                        activity.adapter?.showEmpty()
                    }

                    error?.let {
                        if (isRefresh) {
                            activity.adapter?.showError()
                        }
                    }
                    netError?.let {
                        if (isRefresh) {
                            activity.adapter?.showNetError()
                        }
                    }
                }
            }
            7 -> {
                val fragment = target as NodeRankFragment
                val state = value as UiState<BizResult<NodeRank>>?

                state?.run {
                    fragment.binding?.smartRefreshLayout?.run {
                        this.updateRefreshState(state)
                    }

                    // NodeRankDataHandler takes the fragment before the state, unlike the two
                    // actions before it.
                    success?.run {
                        fetchData(
                            NodeRankEmptyAction(state, fragment),
                            NodeRankRetryAction(state, fragment),
                            NodeRankDataHandler(fragment, state)
                        )
                    }

                    // Empty, error and network-error views go through the fragment's non-null
                    // mAdapter and appear only on a refresh.
                    if (isRefresh && isEmpty) {
                        fragment.mAdapter.showEmpty()
                    }

                    error?.let {
                        if (isRefresh) {
                            fragment.mAdapter.showError()
                        }
                    }

                    netError?.let {
                        if (isRefresh) {
                            fragment.mAdapter.showNetError()
                        }
                    }
                }
            }
            8 -> {
                val activity = target as SecurityPasswordActivity
                val state = value as UiState<BizResult<*>>?

                state?.run {
                    // This case reads only showLoading and success: the dialog follows
                    // showLoading, and a successful result toasts bizMsg and finishes the
                    // activity.
                    AppUtils.toggleLoadingDialog(activity, showLoading)

                    success?.let {
                        activity.showToast(it.bizMsg, 1)
                        // A result that is not successful still shows its bizMsg but keeps the
                        // activity open.
                        if (it.isSuccessful) {
                            activity.finish()
                        }
                    }
                }
            }
            9 -> {
                val activity = target as PointsStoreActivity
                val state = value as UiState<BizResult<StoredValue>>?
                state?.run {
                    activity.binding?.smartRefreshLayout?.run {
                        this.updateRefreshState(state)
                    }
                    success?.run {
                        fetchData(
                            PointsStoreRefreshLambda(state, activity),
                            PointsStoreAdapterLambda(state, activity),
                            PointsStoreListLambda(state, activity)
                        )
                    }

                    // Each refresh placeholder is rebuilt with a PointsStoreHeader first, so the
                    // header made from isDfCurrency stays above the empty, error or network-error
                    // item.
                    if (isRefresh && isEmpty) {
                        activity.adapter?.notifyAdapterDataSetChanged(
                            listOfElements(
                                PointsStoreHeader(activity.isDfCurrency),
                                EmptyDataItem()
                            )
                        )
                    }

                    error?.let {
                        if (isRefresh) {
                            activity.adapter?.notifyAdapterDataSetChanged(
                                listOfElements(
                                    PointsStoreHeader(activity.isDfCurrency),
                                    ErrorPageItem()
                                )
                            )
                        }
                    }

                    netError?.let {
                        if (isRefresh) {
                            activity.adapter?.notifyAdapterDataSetChanged(
                                listOfElements(
                                    PointsStoreHeader(activity.isDfCurrency),
                                    NetErrorItem()
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                // Reached for caseId 5 and any other id not matched above.
                val fragment = target as SearchResultFragment
                val state = value as UiState<BizResult<List<User>>>?
                state?.run {
                    // This screen's layout is refreshLayout rather than smartRefreshLayout, but it
                    // is updated the same way.
                    fragment.binding?.refreshLayout?.run {
                        this.updateRefreshState(state)
                    }

                    // The loading dialog is toggled only for a refresh, so loading more pages
                    // neither shows nor hides it.
                    if (isRefresh) {
                        fragment.toggleLoadingDialog(showLoading)
                    }

                    success?.run {
                        fetchData(
                            UserRefreshHandler(state, fragment),
                            UserRefreshHandlerAlt(state, fragment),
                            UserListHandler(state, fragment)
                        )
                    }

                    if (isRefresh && isEmpty) {
                        // An empty first page shows a single EmptySearchItem instead of the
                        // adapter's showEmpty view.
                        fragment.mAdapter.notifyAdapterDataSetChanged(
                            singletonListOf(
                                EmptySearchItem()
                            )
                        )
                    }

                    error?.let {
                        if (isRefresh) {
                            // Failures use the adapter's shared error and network-error views,
                            // again only on a refresh.
                            fragment.mAdapter.showError()
                        }
                    }

                    netError?.let {
                        if (isRefresh) {
                            fragment.mAdapter.showNetError()
                        }
                    }
                }
            }
        }
    }
}
