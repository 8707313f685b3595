/*
 * Abstract binding for a screen of nineteen view references plus one nested ItemMineBinding, all
 * final and set once by the constructor. Every static factory funnels into the ViewDataBinding
 * inflateInternal or bind helpers, keyed by one layout resource ID. The library then picks the
 * concrete subclass for that ID, so callers never construct this class directly. Overloads without
 * a component argument fill in DataBindingUtil's default component.
 */
package com.cyverio.dfen.databinding;


import app.ui.binding2.ItemMineBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.widget.UserAvatarView;

public abstract class FragMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView digitalCollectionView;

  @NonNull
  public final TextView dynamic;

  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final TextView fans;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final TextView favorites;

  @NonNull
  public final LinearLayout favoritesLayout;

  @NonNull
  public final ImageView flagView;

  @NonNull
  public final TextView follow;

  @NonNull
  public final LinearLayout followLayout;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a view. The
   * subclass registers it as a contained binding, so its rebinding follows this one's.
   */
  @NonNull
  public final ItemMineBinding itemMine;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView loginView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shopView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final ConstraintLayout userLayout;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * passes 1, for itemMine. Arguments are stored purely by position, so a caller must pass views
   * in exactly this parameter order.
   */
  public FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView digitalCollectionView, TextView dynamic, LinearLayout dynamicLayout,
      TextView fans, LinearLayout fansLayout, TextView favorites, LinearLayout favoritesLayout,
      ImageView flagView, TextView follow, LinearLayout followLayout, ItemMineBinding itemMine,
      ConstraintLayout loginLayout, TextView loginView, ScrollView scrollView, ImageView shopView,
      LinearLayout titleLayout, TextView titleView,
      UserAvatarView userAvatarView, ConstraintLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitalCollectionView = digitalCollectionView;
    this.dynamic = dynamic;
    this.dynamicLayout = dynamicLayout;
    this.fans = fans;
    this.fansLayout = fansLayout;
    this.favorites = favorites;
    this.favoritesLayout = favoritesLayout;
    this.flagView = flagView;
    this.follow = follow;
    this.followLayout = followLayout;
    this.itemMine = itemMine;
    this.loginLayout = loginLayout;
    this.loginView = loginView;
    this.scrollView = scrollView;
    this.shopView = shopView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.userAvatarView = userAvatarView;
    this.userLayout = userLayout;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null; it is only passed through to the binding.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the view must come from this same layout for the lookup by
   * layout ID to yield this type.
   */
  public static FragMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here. inflateInternal inflates the layout by this resource ID and
    // returns the matching subclass instance.
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, 2131493067, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root, so layout params that a parent
    // would supply are not applied to it.
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, 2131493067, null, false, component);
  }

  @Deprecated
  public static FragMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here must match the one the view was inflated from, or the library
    // cannot produce this binding type.
    return (FragMineBinding)bind(component, view, 2131493067);
  }
}
