/*
 * Callback run with a loaded article. It stores the article on FeedDetailActivity, enables the bar
 * buttons and titles the screen with its category name.
 */
package app.feeddetail

import app.feed.FeedHeaderItem
import app.util2.singletonListOf
import com.cyverio.dfen.home.ui.FeedDetailActivity
import com.kotlin.android.app.data.common.Article

/**
 * 文章加载回调
 */
class ArticleLoadHandler(
    private val activity: FeedDetailActivity
) : (Article) -> Unit {
    override fun invoke(article: Article) {
        activity.article = article
        activity.updateBarButtons(true)
        activity.setTitleText(article.articleCategoryName)
        // The adapter gets a one-element list holding only the header, and then a refreshing
        // comment load starts for that article id.
        activity.commentAdapter?.notifyAdapterDataSetChanged(singletonListOf(FeedHeaderItem(article)))
        activity.viewModel?.loadComments(true, articleId = article.articleId)
    }
}
