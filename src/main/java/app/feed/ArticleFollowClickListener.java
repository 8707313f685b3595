package app.feed;

import android.view.View;

import app.provider.ProviderLocator;

import com.kotlin.android.app.data.common.Article;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both branches open the author's user page, so $flag has no effect on the result.
 */
public final class ArticleFollowClickListener implements View.OnClickListener {

    public final Article $this_apply;
    public final int $flag;

    public ArticleFollowClickListener(final Article $this_apply, final int flag) {
        this.$this_apply = $this_apply;
        this.$flag = flag;
    }

    @Override
    public final void onClick(final View view) {
        // Null $this_apply fails the check before the provider is reached.
        switch ($flag) {
            case 0:
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                ProviderLocator.getMainProvider().navigateToUser($this_apply.getUserId());
                break;
            default:
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                ProviderLocator.getMainProvider().navigateToUser($this_apply.getUserId());
                break;
        }
    }
}
