/*
 * Holds typed references to a title text, a tab strip and a pager from the act_city_node_rank
 * layout, and offers static entry points that either inflate that layout or wrap a view that is
 * already inflated. Every overload ends in one ViewDataBinding call keyed by
 * R.layout.act_city_node_rank and casts the result to this type. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated twins.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class CityNodeRankBinding extends ViewDataBinding {

  public final TextView titleView;

  public final SmartTabLayout tabLayout;

  public final ViewPager viewPager;

  public CityNodeRankBinding(Object _bindingComponent, View _root,
      TextView titleView, SmartTabLayout tabLayout, ViewPager viewPager) {
    // The 0 tells the base class that no observable fields are tracked, so no field change can
    // schedule a rebind.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static CityNodeRankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityNodeRankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (CityNodeRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_city_node_rank,
        root, attachToRoot, bindingComponent);
  }

  public static CityNodeRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityNodeRankBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must add the returned root to a hierarchy itself.
    return (CityNodeRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_city_node_rank,
        null, false, bindingComponent);
  }

  public static CityNodeRankBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityNodeRankBinding bind(View view, Object bindingComponent) {
    return (CityNodeRankBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.act_city_node_rank);
  }

}
