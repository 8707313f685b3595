package app.viewmodel.state

import androidx.fragment.app.Fragment
import app.util2.toggleLoadingDialog
import com.cyverio.dfen.R
import com.kotlin.android.app.data.BizResult
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import refresh.updateRefreshState

/**
 * Routes one list page's [state] for a fragment (the rank pages): the page's SmartRefreshLayout
 * (id smartRefreshLayout) is settled, the loading dialog follows the state when [showLoading],
 * business data goes to [success] (with the data as receiver), an empty result to [empty], and a
 * business failure, error or network error to [retry].
 */
fun <T> Fragment.fetchData(
    state: UiState<BizResult<T>>?,
    showLoading: Boolean,
    success: T.() -> Unit,
    empty: () -> Unit,
    retry: () -> Unit
) {
    state ?: return
    if (showLoading) toggleLoadingDialog(state.showLoading)
    view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.updateRefreshState(state)
    state.success?.fetchData(onFailure = retry, onEmpty = empty) { it.success() }
    if (state.isEmpty) empty()
    if (state.error != null || state.netError != null) retry()
}

/** [fetchData] on [context]'s page: [doOnLoading] for an empty result, [doOnRetry] for a failure. */
fun <T> UiState<BizResult<T>>.fetchData(
    context: Fragment,
    doOnLoading: () -> Unit,
    doOnRetry: () -> Unit,
    doOnSuccess: (T) -> Unit
) = context.fetchData(this, false, { doOnSuccess(this) }, doOnLoading, doOnRetry)
