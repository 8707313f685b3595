package app.feed;

import android.view.View;

import app.provider.ProviderLocator;

import com.kotlin.android.app.data.common.Article;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both branches open the author's user page, so flag has no effect on the result.
 */
public final class ArticleFollowClickListener implements View.OnClickListener {

    public final Article article;
    public final int flag;

    public ArticleFollowClickListener(final Article article, final int flag) {
        this.article = article;
        this.flag = flag;
    }

    @Override
    public final void onClick(final View view) {
        // Null article fails the check before the provider is reached.
        switch (flag) {
            case 0:
                Intrinsics.checkNotNullParameter(article, "article");
                ProviderLocator.getMainProvider().navigateToUser(article.getUserId());
                break;
            default:
                Intrinsics.checkNotNullParameter(article, "article");
                ProviderLocator.getMainProvider().navigateToUser(article.getUserId());
                break;
        }
    }
}
