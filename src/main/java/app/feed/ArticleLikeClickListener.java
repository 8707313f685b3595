/*
 * Click handler that opens the article author's user page through the main provider, using the
 * author's user id; flag 0 and every other flag take the same path.
 */
package app.feed;

import android.view.View;

import app.provider.ProviderLocator;

import com.kotlin.android.app.data.common.Article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleLikeClickListener implements View.OnClickListener {

    public final Article article;
    public final int flag;

    public ArticleLikeClickListener(final Article article, final int flag) {
        this.article = article;
        this.flag = flag;
    }

    @Override
    public final void onClick(final View view) {
        switch (flag) {
            case 0:
                // A null article throws here, before the provider is looked up.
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
