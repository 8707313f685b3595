/*
 * MyFavoritesActivity's article results (PageEventObserver kind 5): feed rows; a refresh replaces
 * the list, a next page appends; a failed or empty refresh shows the empty page.
 */
package app.mine.callback

import app.adapter.showEmpty
import app.feed.FeedItem
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.MyFavoritesActivity
import com.kotlin.android.app.data.common.Article

class FavoritesResetAction(private val state: UiState<*>, private val activity: MyFavoritesActivity) : () -> Unit {
    override fun invoke() {
        if (state.isRefresh) activity.adapter?.showEmpty()
    }
}

class FavoritesNextPageAction(private val state: UiState<*>, private val activity: MyFavoritesActivity) : () -> Unit {
    override fun invoke() {
        if (state.isRefresh) activity.adapter?.showEmpty()
    }
}

class FavoritesListSubmitter(private val state: UiState<*>, private val activity: MyFavoritesActivity) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        val items = (data as List<Article>).map { FeedItem(it) }
        if (state.isRefresh) activity.adapter?.notifyAdapterDataSetChanged(items) else activity.adapter?.notifyAdapterAdded(items)
    }
}
