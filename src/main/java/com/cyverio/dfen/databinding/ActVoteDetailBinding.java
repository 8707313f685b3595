/*
 * Data binding for act_vote_detail, the vote detail screen: the author row, title, content, end
 * time, and the agree/oppose buttons in their action row. The static factories inflate or bind
 * that layout through the data binding library, which builds ActVoteDetailBindingImpl for it.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;

/**
 * Holds the seven views of the vote detail layout as final fields that the subclass fills in its
 * constructor.
 */
public abstract class ActVoteDetailBinding extends ViewDataBinding {
  /**
   * A LinearLayout, not a TextView; the slot 1 cast in ActVoteDetailBindingImpl must find that
   * type.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView notView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final TextView taskTitle;

  /**
   * The app's own widget; the view with this id in the layout must be of this type for the cast to
   * succeed.
   */
  @NonNull
  public final UserAvatarSubTitleView userAvatarSubTitleView;

  /**
   * Called by the subclass with the views taken from its mapped bindings array, in this order.
   */
  public ActVoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, TextView contentView, TextView endTimeView, TextView notView,
      TextView okView, TextView taskTitle, UserAvatarSubTitleView userAvatarSubTitleView) {
    // The subclass passes 0 as the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.contentView = contentView;
    this.endTimeView = endTimeView;
    this.notView = notView;
    this.okView = okView;
    this.taskTitle = taskTitle;
    this.userAvatarSubTitleView = userAvatarSubTitleView;
  }

  @NonNull
  public static ActVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree; the caller must attach
    // binding.getRoot().
    return ViewDataBinding.<ActVoteDetailBinding>inflateInternal(inflater, R.layout.act_vote_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the new view joins root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<ActVoteDetailBinding>inflateInternal(inflater, R.layout.act_vote_detail, root, attachToRoot, bindingComponent);
  }

  public static ActVoteDetailBinding bind(@NonNull View view) {
    // For a tree already inflated from act_vote_detail; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVoteDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library maps the layout id to ActVoteDetailBindingImpl over the given views, and the
    // cast narrows its ViewDataBinding result.
    return (ActVoteDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_vote_detail);
  }
}
