/*
 * SearchResultFragment's comment results (PageEventObserver kind 9): comment rows; a refresh
 * replaces the list, a next page appends; a failed or empty refresh shows the empty page.
 */
package app.ui.list

import app.adapter.showEmpty
import com.cyverio.dfen.home.binder.FeedDetailCommentBinder
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.common.Comment

class SearchResetAction(private val state: UiState<*>, private val fragment: SearchResultFragment) : () -> Unit {
    override fun invoke() {
        if (state.isRefresh) fragment.mAdapter.showEmpty()
    }
}

class SearchNextPageAction(private val state: UiState<*>, private val fragment: SearchResultFragment) : () -> Unit {
    override fun invoke() {
        if (state.isRefresh) fragment.mAdapter.showEmpty()
    }
}

class SearchListSubmitter(private val state: UiState<*>, private val fragment: SearchResultFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        val items = (data as List<Comment>).map { FeedDetailCommentBinder(it) }
        if (state.isRefresh) fragment.mAdapter.notifyAdapterDataSetChanged(items) else fragment.mAdapter.notifyAdapterAdded(items)
    }
}
