/*
 * Exposes the two text views of the item_energy_details layout together with the
 * EnergyDetailBinder held in mData. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every factory without a component argument
 * supplies DataBindingUtil's default component and passes through the matching deprecated
 * overload. All creation therefore ends in inflateInternal or bind with
 * R.layout.item_energy_details.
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
import com.cyverio.dfen.mine.binder.EnergyDetailBinder;

public abstract class ItemEnergyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView detailsView;

  /**
   * Holds whatever was last passed to setData. getData returns it unchanged and it stays null
   * until a value is set.
   */
  @Bindable
  public EnergyDetailBinder mData;

  /**
   * ItemEnergyDetailsBindingImpl finds both views in the inflated hierarchy before calling this,
   * so the fields are final and fixed for the binding's life.
   */
  public ItemEnergyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateView, TextView detailsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.detailsView = detailsView;
  }

  public abstract void setData(@Nullable EnergyDetailBinder data);

  @Nullable
  public EnergyDetailBinder getData() {
    return mData;
  }

  @NonNull
  public static ItemEnergyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnergyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout parameters are applied to the inflated view. The view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_energy_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnergyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnergyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemEnergyDetailsBinding>inflateInternal(inflater, R.layout.item_energy_details, null, false, component);
  }

  public static ItemEnergyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnergyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEnergyDetailsBinding)bind(component, view, R.layout.item_energy_details);
  }
}
