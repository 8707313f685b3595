/*
 * Data binding for frag_find, the plain frag_find page used by the city and group-type dialogs; it
 * has no views of its own. The static factories inflate or bind that layout through the data
 * binding library, which builds FragFindBindingImpl for it.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class FragFindBinding extends ViewDataBinding {
  public FragFindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragFindBinding>inflateInternal(inflater, R.layout.frag_find, null, false, bindingComponent);
  }

  @NonNull
  public static FragFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragFindBinding>inflateInternal(inflater, R.layout.frag_find, root, attachToRoot, bindingComponent);
  }

  public static FragFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFindBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragFindBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.frag_find);
  }
}
