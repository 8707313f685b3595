/*
 * Binding for the act_about_us layout, exposing its three text views as final fields that are set
 * once in the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_about_us. The
 * overloads that take no component fill in DataBindingUtil's default component. The views reach
 * the constructor from a subclass that maps them out of the inflated layout.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class ActAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView idAuthView;

  @NonNull
  public final TextView userView;

  @NonNull
  public final TextView versionView;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks;
   * ActAboutUsBindingImpl passes 0 because this layout observes nothing.
   */
  public ActAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idAuthView, TextView userView, TextView versionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAuthView = idAuthView;
    this.userView = userView;
    this.versionView = versionView;
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so a true attachToRoot with a null root
    // is handled entirely by the inflater.
    return ViewDataBinding.<ActAboutUsBinding>inflateInternal(inflater, R.layout.act_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAboutUsBinding>inflateInternal(inflater, R.layout.act_about_us, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from act_about_us, since that layout
   * id is what ViewDataBinding.bind is given.
   */
  public static ActAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActAboutUsBinding>bind(component, view, R.layout.act_about_us);
  }
}
