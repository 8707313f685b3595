/*
 * Exposes the single ConstraintLayout named viewPager from act_read_value and offers the usual
 * inflate and bind factories. Each factory hands the layout id to ViewDataBinding, which builds
 * the concrete binding and passes the located view back through the constructor.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class ActReadValueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout viewPager;

  /**
   * Only viewPager is kept here; the other views of the layout stay inside the concrete binding.
   */
  public ActReadValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActReadValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReadValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<ActReadValueBinding>inflateInternal(inflater, R.layout.act_read_value, null, false, component);
  }

  @NonNull
  public static ActReadValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReadValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActReadValueBinding>inflateInternal(inflater, R.layout.act_read_value, root, attachToRoot, component);
  }

  public static ActReadValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReadValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an act_read_value hierarchy, so that
    // ViewDataBinding returns a binding of this type.
    return (ActReadValueBinding)bind(component, view, R.layout.act_read_value);
  }
}
