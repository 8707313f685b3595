/*
 * The circle tab's article results (PageStateObserver kind 0): the circles header stays first,
 * a refresh replaces the articles below it and a next page appends to them.
 */
package app.ui

import app.circle.adapter.CircleHeaderItem2
import app.feed.FeedItem
import app.util2.singletonListOf
import app.viewmodel.state.UiState
import com.kotlin.android.app.data.common.Article

/** A failed article result leaves only the circles header. */
class CircleResetAction(private val fragment: CircleFragment) : () -> Unit {
    override fun invoke() {
        fragment.mAdapter.notifyAdapterDataSetChanged(singletonListOf(CircleHeaderItem2(fragment.circles)))
    }
}

/** An article result without data leaves only the circles header. */
class CircleNextPageAction(private val fragment: CircleFragment) : () -> Unit {
    override fun invoke() {
        fragment.mAdapter.notifyAdapterDataSetChanged(singletonListOf(CircleHeaderItem2(fragment.circles)))
    }
}

/** Articles as feed rows under the header: a refresh replaces them, a next page appends. */
class CircleListSubmitter(private val fragment: CircleFragment, private val state: UiState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        val items = (data as List<Article>).map { FeedItem(it) }
        if (state.isRefresh) {
            fragment.mAdapter.notifyAdapterDataSetChanged(listOf(CircleHeaderItem2(fragment.circles)) + items)
        } else {
            fragment.mAdapter.notifyAdapterAdded(items)
        }
    }
}
