/*
 * Holds typed references to a banner, a title, a more link, a count and a content row from the
 * item_home_header layout. It also supplies static inflate and bind entry points, each of which
 * routes through ViewDataBinding with that layout id and casts the result to this type. The
 * constructor stores each view once, except the content row, which it stores under two field
 * names.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.kotlin.android.widget.banner.Banner;

public abstract class HomeHeaderBinding extends ViewDataBinding {

  public final Banner banner;

  public final TextView countView;

  public final LinearLayout contentLayout;

  public final TextView moreView;

  public final TextView titleView;

  /** The rank row (R.id.rankLayout); = contentLayout. */
  public final LinearLayout rankLayout;

  public HomeHeaderBinding(Object _bindingComponent, View _root,
      Banner banner, TextView titleView, LinearLayout contentLayout, TextView moreView,
      TextView countView) {
    // Zero tracked observable fields, so this binding never reacts to field changes.
    super(_bindingComponent, _root, 0);
    this.banner = banner;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.moreView = moreView;
    this.countView = countView;
    // Both names then refer to one LinearLayout, so visibility or child changes made through
    // either field affect the same view.
    this.rankLayout = contentLayout;
  }

  public static HomeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (HomeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_header,
        root, attachToRoot, bindingComponent);
  }

  public static HomeHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (HomeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_header,
        null, false, bindingComponent);
  }

  public static HomeHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderBinding bind(View view, Object bindingComponent) {
    // Wraps an existing view rather than inflating a new one. The result is cast to this type, so
    // the view must come from item_home_header for the cast to hold.
    return (HomeHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_home_header);
  }

}
