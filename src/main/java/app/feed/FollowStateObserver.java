/*
 * Lifecycle observer that reacts to follow events for one feed item. When an EventFollowSate names
 * the item's article author and reports a followed state, it marks the article followed and hides
 * the binding's action view. Events for other users, events with isState false and null events
 * leave the item untouched.
 */
package app.feed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cyverio.dfen.databinding.ItemFeedBinding;
import com.cyverio.dfen.bus.EventFollowSate;
import com.kotlin.android.app.data.common.Article;

import kotlin.jvm.internal.Intrinsics;

public final class FollowStateObserver implements Observer {
    public final ItemFeedBinding action;
    public final FeedItem owner;

    public FollowStateObserver(final FeedItem feedItem, final ItemFeedBinding feedItemBinding) {
        this.owner = feedItem;
        this.action = feedItemBinding;
    }

    @Override
    public final void onChanged(final Object obj) {
        final FeedItem feedItem = this.owner;
        final ItemFeedBinding feedItemBinding = this.action;
        // The cast assumes every emitted value is an EventFollowSate; null passes the cast and is
        // handled by the check below.
        final EventFollowSate eventFollowSate = (EventFollowSate) obj;
        Intrinsics.checkNotNullParameter(feedItem, "this$0");
        Intrinsics.checkNotNullParameter(feedItemBinding, "$this_apply");
        if (eventFollowSate != null) {
            Article article;
            boolean matches;
            if ((article = feedItem.article) != null && eventFollowSate.id == article.getUserId()) {
                matches = true;
            } else {
                matches = false;
            }
            if (matches && eventFollowSate.isState) {
                feedItem.article.setFollowed(true);
                final View nameView = feedItemBinding.action;
                Intrinsics.checkNotNullExpressionValue(nameView, "action");
                // 8 is View.GONE, so the action view is hidden and takes no layout space.
                nameView.setVisibility(8);
            }
        }
    }
}
