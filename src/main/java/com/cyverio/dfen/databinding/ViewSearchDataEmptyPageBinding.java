/*
 * Abstract data-binding base for the empty search-result page, exposing the empty-message
 * TextView, an icon ImageView and a bindable EmptyStateBinder. Every static bind and inflate
 * overload ends in the view_search_data_empty_page layout. Forms called without a component use
 * DataBindingUtil's default one. The concrete subclass supplies setData and the view mapping.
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
import com.cyverio.dfen.home.binder.EmptyStateBinder;

public abstract class ViewSearchDataEmptyPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView netErrorIcon;

  /**
   * This is null until setData is called, and getData returns whatever was last stored.
   */
  @Bindable
  public EmptyStateBinder mData;

  public ViewSearchDataEmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, ImageView netErrorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.netErrorIcon = netErrorIcon;
  }

  public abstract void setData(@Nullable EmptyStateBinder data);

  @Nullable
  public EmptyStateBinder getData() {
    return mData;
  }

  public static ViewSearchDataEmptyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchDataEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for the view_search_data_empty_page layout and cast, so the view is
    // expected to come from that layout.
    return (ViewSearchDataEmptyPageBinding)bind(component, view, R.layout.view_search_data_empty_page);
  }

  @NonNull
  public static ViewSearchDataEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component. When attachToRoot is true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchDataEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSearchDataEmptyPageBinding)inflateInternal(inflater, R.layout.view_search_data_empty_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchDataEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchDataEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached and no parent layout
    // params are applied to it.
    return (ViewSearchDataEmptyPageBinding)inflateInternal(inflater, R.layout.view_search_data_empty_page, null, false, component);
  }
}
