/*
 * Declares the typed binding for the feed image item layout: the card view, the image view inside
 * it, and a bindable data field that the generated subclass fills through setData. Every static
 * inflate and bind overload ends in inflateInternal or bind with the item_feed_image_item layout.
 * When no component is given, they use DataBindingUtil's default component.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import app.feed.FeedImageItem;

public abstract class ItemFeedImageItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView imageCard;
    @NonNull
    public final ImageView imageView;
    /**
     * Written by the subclass's setData. It is null until setData is called with a value.
     */
    @Bindable
    public FeedImageItem mData;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding tracks. The subclass
     * passes 0.
     */
    public ItemFeedImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView imageCard, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCard = imageCard;
        this.imageView = imageView;
    }

    public abstract void setData(@Nullable FeedImageItem Data);

    @Nullable
    public FeedImageItem getData() {
        return mData;
    }

    @NonNull
    public static ItemFeedImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeedImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from item_feed_image_item. The result of bind is cast to this type,
     * so a view from another layout fails at that cast.
     */
    public static ItemFeedImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeedImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedImageItemBinding>inflateInternal(inflater, R.layout.item_feed_image_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFeedImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedImageItemBinding>inflateInternal(inflater, R.layout.item_feed_image_item, null, false, component);
    }

    @Deprecated
    public static ItemFeedImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which generated binding is created, and the cast narrows it to
        // this class.
        return (ItemFeedImageItemBinding)bind(component, view, R.layout.item_feed_image_item);
    }
}
