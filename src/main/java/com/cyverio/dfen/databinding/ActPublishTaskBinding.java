/*
 * Gives typed access to two EditTexts and two TextViews of act_publish_task, with static factories
 * that either inflate that layout or wrap an existing view. All inflate paths reach
 * ViewDataBinding.inflateInternal and both bind paths reach ViewDataBinding.bind, with the library
 * choosing the concrete subclass by layout id. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class ActPublishTaskBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final EditText titleView;

  /**
   * Stores the views in parameter order; contentView and titleView are both EditText, so passing
   * them swapped would still type-check.
   */
  public ActPublishTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentView, TextView dateLabel, TextView dateView, EditText titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.dateLabel = dateLabel;
    this.dateView = dateView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActPublishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller still has to place the returned root.
    return ViewDataBinding.<ActPublishTaskBinding>inflateInternal(inflater, R.layout.act_publish_task, null, false, bindingComponent);
  }

  @NonNull
  public static ActPublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params, and attachToRoot decides whether the new hierarchy is added to
    // it.
    return ViewDataBinding.<ActPublishTaskBinding>inflateInternal(inflater, R.layout.act_publish_task, root, attachToRoot, bindingComponent);
  }

  public static ActPublishTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPublishTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from act_publish_task.
    return (ActPublishTaskBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_publish_task);
  }
}
