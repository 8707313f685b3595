/*
 * Exposes the action image, divider and title of the item_select_community row, together with the
 * CommunityItemData shown in it. Static factories inflate R.layout.item_select_community, or wrap
 * a view already inflated from it, through ViewDataBinding.inflateInternal or bind, which build
 * the concrete binding. That subclass passes the three located views to the constructor here and
 * implements setData, while getData only reads mData.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

import p0.CommunityItemData;

public abstract class ItemSelectCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  /**
   * Typed as a plain View, so any view class at that place in the layout fits without a cast.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final TextView title;

  /**
   * Set only by the subclass's setData; it is null until then, and getData returns it unchanged.
   */
  @Bindable
  public CommunityItemData mData;

  /**
   * The views must arrive in the order action, divide, title, matching the final fields they fill.
   */
  public ItemSelectCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView action, View divide, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.divide = divide;
    this.title = title;
  }

  public abstract void setData(@Nullable CommunityItemData data);

  @Nullable
  public CommunityItemData getData() {
    return mData;
  }

  /**
   * Uses the default component. With attachToRoot true the row is added to root immediately;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCommunityBinding>inflateInternal(inflater, R.layout.item_select_community, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row's root view gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ItemSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCommunityBinding>inflateInternal(inflater, R.layout.item_select_community, null, false, component);
  }

  /**
   * The view must have been inflated from item_select_community; the result is cast to this type.
   */
  public static ItemSelectCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectCommunityBinding)bind(component, view, R.layout.item_select_community);
  }
}
