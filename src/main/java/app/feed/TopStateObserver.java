/*
 * Observer that updates one feed row when a bus event arrives, with flag choosing the row kind and
 * event type. With flag 0 the owner is a FeedItem and the value an EventTopSate: a set event for
 * the same article id activates the topping view. Any other flag treats the owner as an
 * ArticleItem and the value as an EventLikeSate: a liked event for the same article id activates
 * the praise view and sets its text from likeDesc(true).
 */
package app.feed;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.cyverio.dfen.databinding.ItemFeedBinding;
import com.cyverio.dfen.databinding.ItemFeedNightBinding;
import app.adapter.BaseItem;

import com.cyverio.dfen.bus.EventLikeSate;
import com.cyverio.dfen.bus.EventTopSate;
import com.kotlin.android.app.data.common.Article;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer whose owner, binding and event types all depend on flag. Casts throw if they do not
 * match.
 */
public final class TopStateObserver implements Observer {
    public final ViewDataBinding binding;
    public final BaseItem owner;
    public final int flag;

    public TopStateObserver(final BaseItem owner, final ViewDataBinding binding, final int flag) {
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
                final EventTopSate eventTopSate = (EventTopSate) o;
                Intrinsics.checkNotNullParameter(feedItem, "this$0");
                Intrinsics.checkNotNullParameter(feedItemBinding, "$this_apply");
                // A null event, or a null article on the item, skips the update entirely.
                if (eventTopSate != null) {
                    final Article article = feedItem.article;
                    // Both the article id match and isState must hold. An event with isState false
                    // never clears the topping view's activated state, because only true is ever
                    // set.
                    if ((article != null && eventTopSate.id == article.getArticleId()) && eventTopSate.isState) {
                        feedItemBinding.toppingView.setActivated(true);
                        break;
                    }
                    break;
                }
                break;
            default:
                final ArticleItem articleItem = (ArticleItem) owner;
                final ItemFeedNightBinding feedNightItemBinding = (ItemFeedNightBinding) binding;
                final EventLikeSate eventLikeSate = (EventLikeSate) o;
                Intrinsics.checkNotNullParameter(articleItem, "this$0");
                Intrinsics.checkNotNullParameter(feedNightItemBinding, "$this_apply");
                // A null event, or a null article on the item, skips the update.
                if (eventLikeSate != null) {
                    final Article article2 = articleItem.article;
                    if ((article2 != null && eventLikeSate.id == article2.getArticleId()) && eventLikeSate.isState) {
                        feedNightItemBinding.praiseView.setActivated(true);
                        feedNightItemBinding.praiseView.setText(articleItem.article.likeDesc(true));
                        break;
                    }
                    break;
                }
                break;
        }
    }
}
