/*
 * Declares the typed binding for the night feed item layout. It exposes the text labels, the root
 * item layout, a user avatar header and three included image blocks as their own bindings, plus a
 * bindable FeedNightBinder that the generated subclass sets. The static inflate and bind overloads
 * all resolve to inflateInternal or bind with the item_feed_night layout, using the default
 * binding component when none is given.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.home.binder.FeedNightBinder;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;

public abstract class ItemFeedNightBinding extends ViewDataBinding {
    @NonNull
    public final TextView action;
    @NonNull
    public final TextView browseView;
    @NonNull
    public final TextView commentView;
    @NonNull
    public final TextView contentView;
    /**
     * Each included image block is held as its own binding. The subclass passes null when an
     * include slot is missing from the inflated tree, so these fields can be null despite the
     * annotation.
     */
    @NonNull
    public final ViewFeedImage11Binding feedImage1;
    @NonNull
    public final ViewFeedImage22Binding feedImage2;
    @NonNull
    public final ViewFeedImage3Binding feedImage3;
    @NonNull
    public final TextView flagView;
    @NonNull
    public final TextView flagView2;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView praiseView;
    @NonNull
    public final TextView toppingView;
    @NonNull
    public final UserAvatarSubTitleView userAvatarSubTitleView;
    /**
     * Set only through the subclass's setData, and null until then.
     */
    @Bindable
    public FeedNightBinder mData;

    /**
     * The subclass supplies these arguments positionally. Adding or reordering a parameter means
     * changing the argument list in ItemFeedNightBindingImpl in the same way, or views land in the
     * wrong fields.
     */
    public ItemFeedNightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView action, TextView browseView, TextView commentView, TextView contentView
            , ViewFeedImage11Binding feedImage1, ViewFeedImage22Binding feedImage2
            , ViewFeedImage3Binding feedImage3, TextView flagView, TextView flagView2
            , LinearLayout itemLayout, TextView praiseView, TextView toppingView
            , UserAvatarSubTitleView userAvatarSubTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.browseView = browseView;
        this.commentView = commentView;
        this.contentView = contentView;
        this.feedImage1 = feedImage1;
        this.feedImage2 = feedImage2;
        this.feedImage3 = feedImage3;
        this.flagView = flagView;
        this.flagView2 = flagView2;
        this.itemLayout = itemLayout;
        this.praiseView = praiseView;
        this.toppingView = toppingView;
        this.userAvatarSubTitleView = userAvatarSubTitleView;
    }

    /**
     * Implemented by the subclass, which writes mData.
     */
    public abstract void setData(@Nullable FeedNightBinder Data);

    @Nullable
    public FeedNightBinder getData() {
        return mData;
    }

    @NonNull
    public static ItemFeedNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeedNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFeedNightBinding bind(@NonNull View view) {
        // Expects a view inflated from item_feed_night. The cast in the component overload fails
        // for any other layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeedNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is returned without being added to root.
        return ViewDataBinding.<ItemFeedNightBinding>inflateInternal(inflater, R.layout.item_feed_night, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFeedNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedNightBinding>inflateInternal(inflater, R.layout.item_feed_night, null, false, component);
    }

    @Deprecated
    public static ItemFeedNightBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the generated binding, and the cast narrows it to this type.
        return (ItemFeedNightBinding)bind(component, view, R.layout.item_feed_night);
    }
}
