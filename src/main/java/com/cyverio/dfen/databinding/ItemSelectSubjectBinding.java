/*
 * Declares the binding type for R.layout.item_select_subject. It holds final references to the
 * action ImageView, the divide View and the title TextView, plus the bindable SubjectItemData kept
 * in mData. The static inflate and bind methods turn a LayoutInflater or an existing view into an
 * instance by passing this layout id to ViewDataBinding, then cast the result to this type. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iBookStar.R;

import binder.SubjectItemData;

public abstract class ItemSelectSubjectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView action;
    @NonNull
    public final View divide;
    @NonNull
    public final TextView title;
    @Bindable
    public SubjectItemData mData;

    /**
     * Receives views that the subclass has already located, and only stores them. _localFieldCount
     * goes to ViewDataBinding as the number of observable fields it tracks.
     */
    public ItemSelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView action, View divide, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.divide = divide;
        this.title = title;
    }
    /**
     * Subclasses decide what storing the data does; getData simply returns mData, which stays null
     * until something is set.
     */
    public abstract void setData(@Nullable SubjectItemData Data);

    @Nullable
    public SubjectItemData getData() {
        return mData;
    }

    @NonNull
    public static ItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters for the new view, and attachToRoot decides whether
        // the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSelectSubjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_subject, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // somewhere itself.
        return (ItemSelectSubjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_subject, null, false, bindingComponent);
    }
    public static ItemSelectSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectSubjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding pick the binding for an existing view; the cast
        // assumes that binding is of this type.
        return (ItemSelectSubjectBinding)bind(bindingComponent, view, R.layout.item_select_subject);
    }
}
