/*
 * Gives typed access to the two text views and the NodeBinder variable of the item_node_item
 * layout. Its static entry points either inflate that layout or attach to a view already inflated
 * from it. Every overload ends in ViewDataBinding with R.layout.item_node_item, and the instance
 * it returns supplies setData.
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
import app.follow.NodeItem;

public abstract class ItemNodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds whatever setData last stored, and getData returns it; it stays null until a value is
   * set.
   */
  @Bindable
  public NodeItem mData;

  public ItemNodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stateView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable NodeItem data);

  @Nullable
  public NodeItem getData() {
    return mData;
  }

  @NonNull
  public static ItemNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNodeItemBinding>inflateInternal(inflater, R.layout.item_node_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without layout parameters taken from a
    // parent.
    return ViewDataBinding.<ItemNodeItemBinding>inflateInternal(inflater, R.layout.item_node_item, null, false, component);
  }

  public static ItemNodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_node_item layout, and the cast narrows the library's
    // result to this type.
    return (ItemNodeItemBinding)bind(component, view, R.layout.item_node_item);
  }
}
