/*
 * Holds the title, tab strip and ViewPager of the act_personal_rank layout and builds the binding
 * for that layout through ViewDataBinding. The overloads without a component argument fill in
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which
 * perform the inflate or bind and cast the result to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import androidx.databinding.DataBindingUtil;

public abstract class ActPersonalRankBinding extends ViewDataBinding {

    public final ViewPager viewPager;
    public final TextView titleView;
    public final SmartTabLayout tabLayout;

    /**
     * Arguments run title, tab layout, pager. The fields are assigned only here and never change
     * afterwards.
     */
    public ActPersonalRankBinding(Object _bindingComponent, View _root, TextView titleView, SmartTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ActPersonalRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPersonalRankBinding inflate(LayoutInflater inflater, Object obj) {
        return (ActPersonalRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_personal_rank, null, false, obj);
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
     * layout params.
     */
    public static ActPersonalRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPersonalRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        return (ActPersonalRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_personal_rank, root, attachToRoot, obj);
    }

    public static ActPersonalRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPersonalRankBinding bind(View view, Object obj) {
        // Works on a view already inflated from act_personal_rank instead of inflating a new one.
        return (ActPersonalRankBinding) ViewDataBinding.bind(obj, view, R.layout.act_personal_rank);
    }
}
