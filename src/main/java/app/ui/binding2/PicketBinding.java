/*
 * Declares the five views of the act_picket layout, plus the static factories that create its
 * binding. The views are a container, a title, a content frame, a tab strip and a view pager. Each
 * overload without a component forwards DataBindingUtil's default component to a deprecated twin.
 * The twins give the layout id to ViewDataBinding, whose mapper builds the concrete subclass,
 * returned cast to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import androidx.databinding.DataBindingUtil;

public abstract class PicketBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleView;
    public final FrameLayout contentFrame;
    public final SmartTabLayout tabLayout;
    public final ViewPager viewPager;

    public PicketBinding(Object _bindingComponent, View _root, LinearLayout container, TextView titleView, FrameLayout contentFrame, SmartTabLayout tabLayout, ViewPager viewPager) {
        // The 0 means no observable local fields; the five views are stored as passed.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static PicketBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PicketBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means nothing is attached and the root's XML layout params are dropped.
        return (PicketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_picket, null, false, component);
    }

    public static PicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, inflation adds the new tree to root.
        return (PicketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_picket, root, attachToRoot, component);
    }

    public static PicketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PicketBinding bind(View view, Object component) {
        // Binds a view already inflated from act_picket; the layout id picks the binding class.
        return (PicketBinding) ViewDataBinding.bind(component, view, R.layout.act_picket);
    }
}
