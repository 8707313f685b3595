/*
 * Maps loaded articles to FeedItem rows for the profile screen; a refresh rebuilds the list with
 * header rows kept first, while later pages are appended after a delay.
 */
package app.mine.callback

import app.feed.FeedItem
import app.follow.PersonalHeaderItem
import app.viewmodel.state.UiState
import com.cyverio.dfen.mine.ui.ProfileActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

/** 文章列表数据加载成功的回调 */
class ProfileArticlesLoaded(
    val response: UiState<BizResult<List<Article>>>,
    val activity: ProfileActivity
) : Function1<List<Article>, Unit> {
    override fun invoke(list: List<Article>) {
        val items = list.mapTo(ArrayList(list.size)) { FeedItem(it) }
        // On refresh, existing PersonalHeaderItem rows in mBinderList stay ahead of the new items;
        // for example, one header plus 10 articles gives 11 rows.
        if (response.isRefresh) {
            // the user's header row (ProfileUserFetched) stays above the posts
            activity.adapter?.notifyAdapterDataSetChanged(activity.adapter!!.mBinderList.filterIsInstance<PersonalHeaderItem>() + items)
        } else {
            activity.binding?.smartRefreshLayout?.postDelayed({ activity.adapter?.notifyAdapterAdded(items) }, 390L)
        }
    }
}
