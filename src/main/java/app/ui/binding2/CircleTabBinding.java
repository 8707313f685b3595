/*
 * Abstract data-binding holder for the act_circle_tab layout, exposing its SmartTabLayout and
 * ViewPager as final fields. Each bind and inflate overload ends in a ViewDataBinding call with
 * the layout id fixed, followed by a cast. The overloads without a component first fetch
 * DataBindingUtil's default component, so every creation path reaches the same library call.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class CircleTabBinding extends ViewDataBinding {
    public final SmartTabLayout tabLayout;
    public final ViewPager viewPager;

    public CircleTabBinding(Object obj, View view, SmartTabLayout tabLayout, ViewPager viewPager) {
        // The 0 tells ViewDataBinding that this layout observes no local fields, so no change
        // listeners are set up.
        super(obj, view, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static CircleTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleTabBinding bind(View view, Object obj) {
        // The cast assumes the view was inflated from act_circle_tab, since the library picks the
        // binding class from the layout id.
        return (CircleTabBinding) ViewDataBinding.bind(obj, view, R.layout.act_circle_tab);
    }

    public static CircleTabBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleTabBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent, the root gets no layout params from a parent and is never attached.
        return (CircleTabBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_circle_tab, (ViewGroup) null, false, obj);
    }

    public static CircleTabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleTabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (CircleTabBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_circle_tab, viewGroup, z, obj);
    }
}
