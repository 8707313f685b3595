/*
 * Data binding for act_vip, the VIP screen: the user header, two package cards (title, price,
 * remark), the selected price and the pay button. The static factories inflate or bind that layout
 * through the data binding library, which builds ActVipBindingImpl for it.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.widget.UserAvatarView;

/**
 * Each field is final and set once in the constructor, so the view set is fixed for the binding's
 * life.
 */
public abstract class ActVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView goPayView;

  @NonNull
  public final TextView nicknameView;

  /**
   * Typed as LinearLayout, unlike the text fields, so the slot 4 cast in ActVipBindingImpl must
   * find a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout priceLayout1;

  @NonNull
  public final LinearLayout priceLayout2;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView priceView1;

  @NonNull
  public final TextView priceView2;

  @NonNull
  public final TextView subTitleView1;

  @NonNull
  public final TextView subTitleView2;

  @NonNull
  public final TextView titleView1;

  @NonNull
  public final TextView titleView2;

  /**
   * The app's own widget type, which the layout's view with this id must be for the subclass cast
   * to succeed.
   */
  @NonNull
  public final UserAvatarView userAvatarView;

  /**
   * Called by the subclass with the views taken from its mapped bindings array, in this order.
   */
  public ActVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descView,
      TextView goPayView, TextView nicknameView, LinearLayout priceLayout1,
      LinearLayout priceLayout2, TextView priceView, TextView priceView1, TextView priceView2,
      TextView subTitleView1, TextView subTitleView2, TextView titleView1, TextView titleView2,
      UserAvatarView userAvatarView) {
    // The subclass passes a local field count of 0, so the base allocates no observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.descView = descView;
    this.goPayView = goPayView;
    this.nicknameView = nicknameView;
    this.priceLayout1 = priceLayout1;
    this.priceLayout2 = priceLayout2;
    this.priceView = priceView;
    this.priceView1 = priceView1;
    this.priceView2 = priceView2;
    this.subTitleView1 = subTitleView1;
    this.subTitleView2 = subTitleView2;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
    this.userAvatarView = userAvatarView;
  }

  @NonNull
  public static ActVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the library's default component, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated tree is left detached and the caller
    // adds binding.getRoot() itself.
    return ViewDataBinding.<ActVipBinding>inflateInternal(inflater, R.layout.act_vip, null, false, bindingComponent);
  }

  @NonNull
  public static ActVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component fallback as the one-argument form, keeping the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActVipBinding>inflateInternal(inflater, R.layout.act_vip, root, attachToRoot, bindingComponent);
  }

  public static ActVipBinding bind(@NonNull View view) {
    // Binds an already inflated act_vip tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library resolves the layout id to ActVipBindingImpl and builds it over the existing
    // views; the cast narrows the general ViewDataBinding result.
    return (ActVipBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_vip);
  }
}
