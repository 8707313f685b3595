/*
 * Exposes three FrameLayout containers of the act_rank layout as typed fields, with static
 * factories to obtain them. The short inflate and bind overloads supply DataBindingUtil's default
 * component and forward to the component-taking overloads. Those pass the layout resource to
 * ViewDataBinding, so the data binding mapper builds the concrete subclass that fills the fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class RankBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout firstContainer;
    @NonNull
    public final FrameLayout secondContainer;
    @NonNull
    public final FrameLayout thirdContainer;

    public RankBinding(Object object, View view, FrameLayout firstContainer,
                       FrameLayout secondContainer, FrameLayout thirdContainer) {
        // Declares zero observable local fields.
        super(object, view, 0);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
    }

    public static RankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving attachment to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RankBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
     */
    @Deprecated
    public static RankBinding inflate(LayoutInflater inflater, ViewGroup root,
                                      boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<RankBinding>inflateInternal(inflater, R.layout.act_rank, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static RankBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<RankBinding>inflateInternal(inflater, R.layout.act_rank, null, false, bindingComponent);
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static RankBinding bind(View view, Object bindingComponent) {
        // The cast relies on the layout id resolving to a RankBinding subclass.
        return (RankBinding)bind(bindingComponent, view, R.layout.act_rank);
    }
}
