/*
 * Abstract binding for a layout holding a FrameLayout and two TextViews, exposed as public final
 * fields. The overloads without a component supply DataBindingUtil's default component and forward
 * to the deprecated overloads. Those inflate or bind against the layout id through
 * ViewDataBinding, and the concrete subclass fills the fields.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActNodeCityMapBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final TextView myNode;
    @NonNull
    public final TextView nodeList;

    /**
     * The subclass passes in views it has already found; they are stored once and never
     * reassigned.
     */
    public ActNodeCityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout contentLayout, TextView myNode, TextView nodeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.myNode = myNode;
        this.nodeList = nodeList;
    }

    @NonNull
    public static ActNodeCityMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActNodeCityMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, the view is inflated without parent layout params and returned
        // unattached.
        return ViewDataBinding.<ActNodeCityMapBinding>inflateInternal(inflater, 2131492916, root, attachToRoot, component);
    }

    @NonNull
    public static ActNodeCityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActNodeCityMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Always inflates detached, so the caller adds getRoot() to a parent.
        return ViewDataBinding.<ActNodeCityMapBinding>inflateInternal(inflater, 2131492916, null, false, component);
    }

    public static ActNodeCityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActNodeCityMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from this same layout id.
        return (ActNodeCityMapBinding)ViewDataBinding.bind(component, view, 2131492916);
    }
}
