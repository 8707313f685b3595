/*
 * Abstract data-binding holder for the item_feed_night layout. It exposes its text views, an
 * action LinearLayout and four nested bindings for the avatar, user info, image and video
 * sections. The static bind and inflate overloads pass the fixed layout id to ViewDataBinding and
 * cast the result. The short forms first supply DataBindingUtil's default component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class FeedNightItemBinding extends ViewDataBinding {
    public final LinearLayout actionLayout;
    /**
     * Nested binding objects like this one give access to a sub-layout's views through their own
     * fields instead of a single View.
     */
    public final FeedImageBinding avatarLayout;
    public final TextView commentCountView;
    public final TextView contentView;
    public final TextView followView;
    public final ViewFeedImage2Binding imageLayout;
    public final TextView likeCountView;
    public final TextView moreView;
    public final TextView replyView;
    public final TextView shareView;
    public final TextView timeView;
    public final TextView titleView;
    public final ViewFeedImage3Binding videoLayout;
    public final ViewUserAvatarBinding userInfo;

    /**
     * The parameter order differs from the field declaration order. Subclasses must pass title,
     * user info, time, content, like count, avatar, image, video, comment count, action layout,
     * share, reply, more and follow in that sequence.
     */
    public FeedNightItemBinding(Object obj, View view, TextView titleView, ViewUserAvatarBinding userInfo, TextView timeView, TextView contentView, TextView likeCountView, FeedImageBinding avatarLayout, ViewFeedImage2Binding imageLayout, ViewFeedImage3Binding videoLayout, TextView commentCountView, LinearLayout actionLayout, TextView shareView, TextView replyView, TextView moreView, TextView followView) {
        // The 0 means that no observable local fields are tracked.
        super(obj, view, 0);
        this.titleView = titleView;
        this.userInfo = userInfo;
        this.timeView = timeView;
        this.contentView = contentView;
        this.likeCountView = likeCountView;
        this.avatarLayout = avatarLayout;
        this.imageLayout = imageLayout;
        this.videoLayout = videoLayout;
        this.commentCountView = commentCountView;
        this.actionLayout = actionLayout;
        this.shareView = shareView;
        this.replyView = replyView;
        this.moreView = moreView;
        this.followView = followView;
    }

    public static FeedNightItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedNightItemBinding bind(View view, Object obj) {
        // The cast only holds when the view's layout id resolves to this binding class.
        return (FeedNightItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_feed_night);
    }

    public static FeedNightItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedNightItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FeedNightItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_feed_night, (ViewGroup) null, false, obj);
    }

    public static FeedNightItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToParent and is forwarded unchanged together with the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedNightItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FeedNightItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_feed_night, viewGroup, z, obj);
    }
}
