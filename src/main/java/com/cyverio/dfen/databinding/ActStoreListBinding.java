/*
 * Declares the typed views of a store-list layout: a CoordinatorLayout with an AppBarLayout, a tab
 * strip, a ViewPager, an action view, and a two-by-two set of item and label text views. The
 * static inflate and bind methods route every call to the data binding library with the default or
 * a given component. The library creates the concrete binding for this layout id, and the result
 * is cast to this abstract type. The constructor only stores the views it is given, so the
 * subclass decides which mapped view fills each field.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActStoreListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.TextView itemView11;
    @NonNull
    public final android.widget.TextView itemView12;
    @NonNull
    public final android.widget.TextView itemView21;
    @NonNull
    public final android.widget.TextView itemView22;
    @NonNull
    public final android.widget.TextView labelView11;
    @NonNull
    public final android.widget.TextView labelView12;
    @NonNull
    public final android.widget.TextView labelView21;
    @NonNull
    public final android.widget.TextView labelView22;
    /**
     * This is a field of its own, separate from the binding root passed to the constructor; which
     * view it holds is decided by the subclass's mapping.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Thirteen views are stored exactly as received, with no checks, so each NonNull field depends
     * on the caller passing a real view.
     */
    public ActStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionView
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.TextView itemView11
        , android.widget.TextView itemView12
        , android.widget.TextView itemView21
        , android.widget.TextView itemView22
        , android.widget.TextView labelView11
        , android.widget.TextView labelView12
        , android.widget.TextView labelView21
        , android.widget.TextView labelView22
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        // Records the component, root and local field count that the library uses when rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.appBarLayout = appBarLayout;
        this.itemView11 = itemView11;
        this.itemView12 = itemView12;
        this.itemView21 = itemView21;
        this.itemView22 = itemView22;
        this.labelView11 = labelView11;
        this.labelView12 = labelView12;
        this.labelView21 = labelView21;
        this.labelView22 = labelView22;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so both public inflate forms behave like the
        // deprecated ones given that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by id, adds it to root when attachToRoot is true,
        // and returns the binding typed as ViewDataBinding.
        return (ActStoreListBinding) ViewDataBinding.inflateInternal(inflater, 2131492934, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the layout's root parameters are not
        // resolved against any parent.
        return (ActStoreListBinding) ViewDataBinding.inflateInternal(inflater, 2131492934, null, false, bindingComponent);
    }
    public static ActStoreListBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActStoreListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library looks up the binding class registered for this layout id; the cast succeeds
        // only if view was inflated from this layout.
        return (ActStoreListBinding)bind(bindingComponent, view, 2131492934);
    }
}
