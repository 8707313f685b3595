/*
 * Abstract binding for the feed detail comment layout, holding its avatar include binding and four
 * text views that a concrete subclass supplies. The static factories either inflate that layout or
 * bind an already inflated view. The short forms add DataBindingUtil's default component and
 * forward to the deprecated long forms. Every factory passes the same layout resource, so the
 * returned binding is the one registered for that layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class FeedCommentItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final ViewUserAvatarBinding avatarLayout;

    @NonNull
    public final TextView likeView;

    @NonNull
    public final TextView nicknameView;

    public FeedCommentItemBinding(Object _bindingComponent, View _root,
        ViewUserAvatarBinding avatarLayout,
        TextView nicknameView, TextView dateView, TextView contentView, TextView likeView) {
      // The 0 is the count of observable fields this binding tracks, and it tracks none.
      super(_bindingComponent, _root, 0);
        this.avatarLayout = avatarLayout;
        this.nicknameView = nicknameView;
        this.dateView = dateView;
        this.contentView = contentView;
        this.likeView = likeView;
    }

  
    @NonNull
    public static FeedCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  
    @NonNull
    public static FeedCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout mapping returning a subclass of this type for this layout
        // id.
        return (FeedCommentItemBinding)inflateInternal(inflater, R.layout.item_feed_detail_comment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FeedCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent, so the root view gets no layout params until a container adds it.
        return (FeedCommentItemBinding)inflateInternal(inflater, R.layout.item_feed_detail_comment, null, false, component);
    }

    @Deprecated
    public static FeedCommentItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id.
        return (FeedCommentItemBinding)bind(_bindingComponent, view, R.layout.item_feed_detail_comment);
    }
}
