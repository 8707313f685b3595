/*
 * CircleListFragment's circle results (PageEventObserver kind 1): circle rows; a refresh replaces
 * the list, a next page appends; a failed or empty refresh shows the empty page.
 */
package app.circle

import app.adapter.showEmpty
import app.circle.adapter.CircleDetailItem
import app.circle.callback.CircleListFragment
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.circle.Circle

class CircleListResetAction(private val state: UiState<*>, private val fragment: CircleListFragment) : () -> Unit {
    override fun invoke() {
        if (state.isRefresh) fragment.mAdapter.showEmpty()
    }
}

class CircleListNextPageAction(private val state: UiState<*>, private val fragment: CircleListFragment) : () -> Unit {
    override fun invoke() {
        if (state.isRefresh) fragment.mAdapter.showEmpty()
    }
}

class CircleListSubmitter(private val state: UiState<*>, private val fragment: CircleListFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        val items = (data as List<Circle>).map { CircleDetailItem(it) }
        if (state.isRefresh) fragment.mAdapter.notifyAdapterDataSetChanged(items) else fragment.mAdapter.notifyAdapterAdded(items)
    }
}
