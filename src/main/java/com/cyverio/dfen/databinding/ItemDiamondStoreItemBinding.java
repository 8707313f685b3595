/*
 * Abstract binding for item_diamond_store_item that exposes six text views and a
 * DiamondStoreItemBinder variable from the wallet package. The six views are action, date, two
 * item lines, state and title. The static inflate and bind overloads all resolve through
 * ViewDataBinding using R.layout.item_diamond_store_item, and default the binding component when
 * none is given. They return the concrete subclass, which implements setData and applies the text
 * styling.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.mine.ui.wallet.binder.DiamondStoreItemBinder;

public abstract class ItemDiamondStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView itemView1;

  @NonNull
  public final TextView itemView2;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public DiamondStoreItemBinder mData;

  /**
   * The constructor arguments are in alphabetical order, not layout order. To match, the subclass
   * passes views from the bindings array at indexes 2, 4, 5, 6, 1 and 3.
   */
  public ItemDiamondStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, TextView dateView, TextView itemView1, TextView itemView2,
      TextView stateView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.dateView = dateView;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.stateView = stateView;
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable DiamondStoreItemBinder data);

  @Nullable
  public DiamondStoreItemBinder getData() {
    return mData;
  }

  @NonNull
  public static ItemDiamondStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiamondStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiamondStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component. The non-deprecated ones forward here
    // with DataBindingUtil's default.
    return ViewDataBinding.<ItemDiamondStoreItemBinding>inflateInternal(inflater, R.layout.item_diamond_store_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDiamondStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiamondStoreItemBinding>inflateInternal(inflater, R.layout.item_diamond_store_item, null, false, component);
  }

  public static ItemDiamondStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiamondStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Use on a view inflated elsewhere from this layout. The cast assumes the runtime resolves
    // that layout to this binding type.
    return (ItemDiamondStoreItemBinding)bind(component, view, R.layout.item_diamond_store_item);
  }
}
