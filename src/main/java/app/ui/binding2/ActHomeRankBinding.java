/*
 * Exposes the date text, SmartTabLayout tab strip and ViewPager of the act_home_rank layout as
 * typed fields, plus static factories for them. The short overloads supply DataBindingUtil's
 * default component and forward to the component-taking ones, which pass the layout resource to
 * ViewDataBinding. The data binding mapper then builds a concrete subclass, such as
 * ActHomeRankBindingImpl, which supplies these views from its mapped bindings array.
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
import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActHomeRankBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateView;
    @NonNull
    public final SmartTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public ActHomeRankBinding(Object object, View view, TextView dateView,
                              SmartTabLayout tabLayout, ViewPager viewPager) {
        // Zero observable local fields: nothing on this binding is watched for changes.
        super(object, view, 0);
        this.dateView = dateView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ActHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the returned root wherever it belongs.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActHomeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root is only
        // used for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActHomeRankBinding bind(@NonNull View view) {
        // Binds to an existing view, for example one inflated elsewhere, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
     */
    @Deprecated
    public static ActHomeRankBinding inflate(LayoutInflater inflater, ViewGroup root,
                                             boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActHomeRankBinding>inflateInternal(inflater, R.layout.act_home_rank, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActHomeRankBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ActHomeRankBinding>inflateInternal(inflater, R.layout.act_home_rank, null, false, bindingComponent);
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActHomeRankBinding bind(View view, Object bindingComponent) {
        return (ActHomeRankBinding)bind(bindingComponent, view, R.layout.act_home_rank);
    }
}
