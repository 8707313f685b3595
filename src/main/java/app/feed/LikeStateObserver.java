/*
 * Observer that updates one feed row when a bus event arrives, with flag choosing the row kind.
 * With flag 0 the owner is a FeedItem and the value an EventLikeSate: a liked event for the same
 * article id activates the praise view and sets its text from likeDesc(true). Any other flag
 * treats the owner as an ArticleItem and the value as an EventFollowSate: a followed event for the
 * article's author marks the article followed and hides the action view.
 */
package app.feed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.cyverio.dfen.databinding.ItemFeedBinding;
import com.cyverio.dfen.databinding.ItemFeedNightBinding;
import app.adapter.BaseItem;

import com.cyverio.dfen.bus.EventFollowSate;
import com.cyverio.dfen.bus.EventLikeSate;
import com.kotlin.android.app.data.common.Article;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer whose owner, binding and event types all depend on flag. A mismatch throws
 * ClassCastException at the casts.
 */
public final class LikeStateObserver implements Observer {
    public final ViewDataBinding binding;
    public final BaseItem owner;
    public final int flag;

    public LikeStateObserver(final BaseItem owner, final ViewDataBinding binding, final int flag) {
        this.owner = owner;
        this.binding = binding;
        this.flag = flag;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (flag) {
            case 0:
                final FeedItem feedItem = (FeedItem) owner;
                final ItemFeedBinding feedItemBinding = (ItemFeedBinding) binding;
                final EventLikeSate eventLikeSate = (EventLikeSate) o;
                Intrinsics.checkNotNullParameter(feedItem, "this$0");
                Intrinsics.checkNotNullParameter(feedItemBinding, "$this_apply");
                if (eventLikeSate != null) {
                    final Article article = feedItem.article;
                    // Both the article id match and isState must hold. A non-matching event or one
                    // with isState false reaches break without touching the view.
                    if ((article != null && eventLikeSate.id == article.getArticleId()) && eventLikeSate.isState) {
                        feedItemBinding.praiseView.setActivated(true);
                        feedItemBinding.praiseView.setText(feedItem.article.likeDesc(true));
                        break;
                    }
                    break;
                }
                break;
            default:
                final ArticleItem articleItem = (ArticleItem) owner;
                final ItemFeedNightBinding feedNightItemBinding = (ItemFeedNightBinding) binding;
                final EventFollowSate eventFollowSate = (EventFollowSate) o;
                Intrinsics.checkNotNullParameter(articleItem, "this$0");
                Intrinsics.checkNotNullParameter(feedNightItemBinding, "$this_apply");
                if (eventFollowSate != null) {
                    final Article article2 = articleItem.article;
                    // In this branch matching uses the author's user id, not the article id.
                    if ((article2 != null && eventFollowSate.id == article2.getUserId()) && eventFollowSate.isState) {
                        articleItem.article.setFollowed(true);
                        final View titleView = feedNightItemBinding.action;
                        Intrinsics.checkNotNullExpressionValue(titleView, "action");
                        // 8 is View.GONE, so the action view is hidden and takes no layout space.
                        titleView.setVisibility(8);
                        break;
                    }
                    break;
                }
                break;
        }
    }
}
