/*
 * Exposes the item_feed layout's views as typed fields. These are text views for the name, time,
 * tag, summary and count and for the like, comment, share and more actions, plus a content
 * LinearLayout and four nested bindings for included layouts. Static factories inflate or bind the
 * layout. The short overloads add DataBindingUtil's default component and forward to the
 * component-taking ones, which pass the layout resource to ViewDataBinding for the mapper to build
 * the concrete subclass. Each field is final and assigned once in the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class FeedItemBinding extends ViewDataBinding {
    /**
     * Nested binding of an included layout, held as a FeedImageBinding; its own views are reached
     * through it rather than directly on this class.
     */
    @NonNull
    public final FeedImageBinding actionsInclude;
    @NonNull
    public final TextView commentView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ViewFeedImage3Binding footerInclude;
    @NonNull
    public final ViewFeedImage2Binding imagesInclude;
    @NonNull
    public final TextView likeView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView moreView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView shareView;
    @NonNull
    public final ViewUserAvatarBinding titleInclude;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView timeView;

    /**
     * Parameter order does not follow field order, for example titleInclude comes second and
     * actionsInclude eighth, so a subclass must pass its mapped views in exactly this sequence or
     * views land in the wrong fields.
     */
    public FeedItemBinding(Object object, View view, TextView commentView,
                           ViewUserAvatarBinding titleInclude, TextView countView,
                           TextView likeView, TextView moreView, FeedImageBinding actionsInclude,
                           ViewFeedImage2Binding imagesInclude, ViewFeedImage3Binding footerInclude,
                           TextView nameView, LinearLayout contentLayout, TextView shareView,
                           TextView summaryView, TextView tagView, TextView timeView) {
        // Declares no observable local fields, unlike MineFragmentBinding, which declares one.
        super(object, view, 0);
        this.actionsInclude = actionsInclude;
        this.commentView = commentView;
        this.countView = countView;
        this.footerInclude = footerInclude;
        this.imagesInclude = imagesInclude;
        this.likeView = likeView;
        this.contentLayout = contentLayout;
        this.moreView = moreView;
        this.nameView = nameView;
        this.shareView = shareView;
        this.titleInclude = titleInclude;
        this.summaryView = summaryView;
        this.tagView = tagView;
        this.timeView = timeView;
    }

    public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving attachment to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FeedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
     */
    @Deprecated
    public static FeedItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                          boolean attachToRoot, Object bindingComponent) {
        // Hands the layout resource to ViewDataBinding, which inflates it and lets the data
        // binding mapper construct the concrete subclass.
        return ViewDataBinding.<FeedItemBinding>inflateInternal(inflater, R.layout.item_feed, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static FeedItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<FeedItemBinding>inflateInternal(inflater, R.layout.item_feed, null, false, bindingComponent);
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FeedItemBinding bind(View view, Object bindingComponent) {
        return (FeedItemBinding)bind(bindingComponent, view, R.layout.item_feed);
    }
}
