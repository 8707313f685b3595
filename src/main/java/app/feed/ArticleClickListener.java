/*
 * Click handler for an article row that routes through the main provider. Flag 0 opens the
 * author's user page by user id. Any other flag opens the feed detail screen for the article id
 * and its category name.
 */
package app.feed;

import android.view.View;

import app.provider.ProviderLocator;

import com.kotlin.android.app.data.common.Article;
import com.kotlin.android.router.provider.IMainProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleClickListener implements View.OnClickListener {

    public final Article article;
    public final int flag;

    public ArticleClickListener(final Article article, final int flag) {
        this.article = article;
        this.flag = flag;
    }

    @Override
    public final void onClick(final View view) {
        switch (flag) {
            case 0:
                Intrinsics.checkNotNullParameter(article, "article");
                ProviderLocator.getMainProvider().navigateToUser(article.getUserId());
                break;
            default: {
                Intrinsics.checkNotNullParameter(article, "article");
                IMainProvider provider = ProviderLocator.getMainProvider();
                long articleId = article.getArticleId();
                // A null category name becomes an empty string, so navigateToFeedDetail never
                // receives null for it.
                String articleCategoryName = article.getArticleCategoryName();
                provider.navigateToFeedDetail(articleId, articleCategoryName == null ? "" : articleCategoryName);
                break;
            }
        }
    }
}
