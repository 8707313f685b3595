/*
 * Exposes two EditTexts and two TextViews of act_publish_vote as final fields, plus static
 * factories to obtain an instance. inflate builds the hierarchy through
 * ViewDataBinding.inflateInternal and bind wraps a ready view through ViewDataBinding.bind. Either
 * way the library selects the subclass for R.layout.act_publish_vote, and component-less overloads
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActPublishVoteBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final EditText titleView;

  /**
   * Assigns in parameter order; titleView and contentView share a type, so the order passed by the
   * subclass is the only thing keeping them apart.
   */
  public ActPublishVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentView, TextView dateLabel, TextView dateView, EditText titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.dateLabel = dateLabel;
    this.dateView = dateView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActPublishVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPublishVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates unattached and without parent layout params; the caller places the root.
    return ViewDataBinding.<ActPublishVoteBinding>inflateInternal(inflater, R.layout.act_publish_vote, null, false, bindingComponent);
  }

  @NonNull
  public static ActPublishVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPublishVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root gives layout params to the hierarchy, and attachToRoot chooses whether it is also added
    // as a child.
    return ViewDataBinding.<ActPublishVoteBinding>inflateInternal(inflater, R.layout.act_publish_vote, root, attachToRoot, bindingComponent);
  }

  public static ActPublishVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPublishVoteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view coming from act_publish_vote.
    return (ActPublishVoteBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_publish_vote);
  }
}
