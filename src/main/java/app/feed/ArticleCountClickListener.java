/*
 * Starts a follow request for an article's author through the shared AppScope instance when a view
 * is clicked. addFollow receives the author's user id, a text helper built on the given TextView
 * and a result handler holding the TextView, article and binding. Flag 0 pairs TextBinder with
 * FollowResultHandler2 for the detail header binding. Other flags pair TextViewSetter with
 * FollowResultHandler for the night item binding.
 */
package app.feed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.scope.AppScope;
import com.cyverio.dfen.databinding.ItemFeedNightBinding;
import com.cyverio.dfen.databinding.ItemFeedDetailHeaderBinding;
import com.kotlin.android.app.data.common.Article;

import kotlin.jvm.internal.Intrinsics;

/**
 * Follow button handler. flag must match the binding's real type.
 */
public final class ArticleCountClickListener implements View.OnClickListener {

    public final Article article;
    public final TextView textView;
    public final ViewDataBinding binding;
    /**
     * Fixed at construction, it picks both the expected binding type and which helper and result
     * handler classes are built on each click.
     */
    public final int flag;

    public ArticleCountClickListener(final Article article, final TextView textView, final ViewDataBinding binding, final int flag) {
        this.article = article;
        this.textView = textView;
        this.binding = binding;
        this.flag = flag;
    }

    @Override
    public final void onClick(final View it) {
        // Flag 0 expects an ItemFeedDetailHeaderBinding and every other flag a
        // ItemFeedNightBinding. A mismatch throws ClassCastException before any follow request.
        switch (flag) {
            case 0: {
                final ItemFeedDetailHeaderBinding headerBinding = (ItemFeedDetailHeaderBinding) binding;
                // These checks run after the cast, so a null binding gets through the cast and
                // then fails here, before addFollow is reached.
                Intrinsics.checkNotNullParameter(article, "article");
                Intrinsics.checkNotNullParameter(textView, "textView");
                Intrinsics.checkNotNullParameter(headerBinding, "binding");
                AppScope.Companion.getInstance().addFollow(article.getUserId(), new TextBinder(textView), new FollowResultHandler2(textView, article, headerBinding));
                break;
            }
            default: {
                final ItemFeedNightBinding nightBinding = (ItemFeedNightBinding) binding;
                Intrinsics.checkNotNullParameter(article, "article");
                Intrinsics.checkNotNullParameter(textView, "textView");
                Intrinsics.checkNotNullParameter(nightBinding, "binding");
                AppScope.Companion.getInstance().addFollow(article.getUserId(), new TextViewSetter(textView), new FollowResultHandler(textView, article, nightBinding));
                break;
            }
        }
    }
}
