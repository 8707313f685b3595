/*
 * Declares the typed binding for the staggered night feed item layout. It exposes the text labels,
 * image views, the image container, the root item layout and a small avatar header, plus a
 * bindable FeedNightStaggeredBinder that the generated subclass sets. All static inflate and bind
 * overloads end in inflateInternal or bind with the item_feed_night_staggered layout, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.home.binder.FeedNightStaggeredBinder;
import com.cyverio.dfen.widget.UserSmallAvatarSubTitleView;

public abstract class ItemFeedNightStaggeredBinding extends ViewDataBinding {
    @NonNull
    public final TextView browseView;
    @NonNull
    public final TextView commentView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ConstraintLayout imageLayout;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ImageView playActionView;
    @NonNull
    public final TextView praiseView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final UserSmallAvatarSubTitleView userSmallAvatarSubTitleView;
    @NonNull
    public final ImageView video1;
    /**
     * Written by the subclass's setData. It stays null until a value is set.
     */
    @Bindable
    public FeedNightStaggeredBinder mData;

    /**
     * Parameters arrive positionally from the generated subclass in this order. Changing the order
     * or count requires the same change at the call site, or views are assigned to the wrong
     * fields.
     */
    public ItemFeedNightStaggeredBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView browseView, TextView commentView, TextView contentView, ImageView image1
            , ConstraintLayout imageLayout, LinearLayout itemLayout, ImageView playActionView
            , TextView praiseView, TextView titleView, UserSmallAvatarSubTitleView userSmallAvatarSubTitleView
            , ImageView video1) {
        // _localFieldCount is the number of observable fields ViewDataBinding will track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.browseView = browseView;
        this.commentView = commentView;
        this.contentView = contentView;
        this.image1 = image1;
        this.imageLayout = imageLayout;
        this.itemLayout = itemLayout;
        this.playActionView = playActionView;
        this.praiseView = praiseView;
        this.titleView = titleView;
        this.userSmallAvatarSubTitleView = userSmallAvatarSubTitleView;
        this.video1 = video1;
    }

    /**
     * The subclass stores the value in mData.
     */
    public abstract void setData(@Nullable FeedNightStaggeredBinder Data);

    @Nullable
    public FeedNightStaggeredBinder getData() {
        return mData;
    }

    @NonNull
    public static ItemFeedNightStaggeredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot false, the inflated view is returned without being
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeedNightStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from item_feed_night_staggered. The cast in the component overload
     * fails for another layout.
     */
    public static ItemFeedNightStaggeredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeedNightStaggeredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedNightStaggeredBinding>inflateInternal(inflater, R.layout.item_feed_night_staggered, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFeedNightStaggeredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so layout parameters from the root element of the layout are
        // not resolved against any container.
        return ViewDataBinding.<ItemFeedNightStaggeredBinding>inflateInternal(inflater, R.layout.item_feed_night_staggered, null, false, component);
    }

    @Deprecated
    public static ItemFeedNightStaggeredBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the generated binding, and the cast narrows it to this type.
        return (ItemFeedNightStaggeredBinding)bind(component, view, R.layout.item_feed_night_staggered);
    }
}
