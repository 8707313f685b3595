/*
 * Abstract binding that exposes three TextViews of one layout as public final fields, plus static
 * factories that inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding with the layout id, and the subclass supplies the views.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActNoticeMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView titleView;

    /**
     * The three views are assigned once and never changed.
     */
    public ActNoticeMessageDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView contentView, TextView dateView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.dateView = dateView;
        this.titleView = titleView;
    }

    @NonNull
    public static ActNoticeMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument overload, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActNoticeMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the newly inflated layout, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActNoticeMessageDetailBinding>inflateInternal(inflater, 2131492918, root, attachToRoot, component);
    }

    @NonNull
    public static ActNoticeMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActNoticeMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<ActNoticeMessageDetailBinding>inflateInternal(inflater, 2131492918, null, false, component);
    }

    public static ActNoticeMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActNoticeMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout id for the cast to hold.
        return (ActNoticeMessageDetailBinding)ViewDataBinding.bind(component, view, 2131492918);
    }
}
