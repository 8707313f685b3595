/*
 * Declares the handles of the act_report_detail layout: text views, an input field, a list, an
 * avatar widget and two nested feed-image bindings. It also holds a bindable
 * FeedDetailHeaderBinder in mData. Callers obtain an instance from the inflate or bind factories,
 * which route through ViewDataBinding to the concrete subclass, and then supply data through
 * setData. getData reads back whatever mData currently holds.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;
import com.cyverio.dfen.home.binder.FeedDetailHeaderBinder;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;

public abstract class ActReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final TextView contentView;

  /**
   * feedImage1 and feedImage2 are nested bindings of included layouts, so their inner views are
   * reached through them rather than directly from this class.
   */
  @NonNull
  public final ViewFeedImage1Binding feedImage1;

  @NonNull
  public final ViewFeedImage2Binding feedImage2;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView notView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final UserAvatarSubTitleView userAvatarSubTitleView;

  /**
   * The report's author and content rows that app.report ArticleBinder/CommentBinder fill: the
   * avatar include, name, time, browse count, the feed title and the reported user's name. They are
   * looked up by id in the root.
   */
  public final ViewUserAvatarBinding avatarLayout;

  public final TextView nameView;

  public final TextView timeView;

  public final TextView browseView;

  public final TextView feedTitleView;

  public final TextView userNameView;

  @Bindable
  public FeedDetailHeaderBinder mData;

  public ActReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, ConstraintLayout actionLayout, TextView commentLabel, TextView contentView,
      ViewFeedImage1Binding feedImage1, ViewFeedImage2Binding feedImage2, EditText inputView,
      LinearLayout itemLayout, TextView notView, TextView okView, RecyclerView recyclerView,
      TextView stateView, UserAvatarSubTitleView userAvatarSubTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actionLayout = actionLayout;
    this.commentLabel = commentLabel;
    this.contentView = contentView;
    this.feedImage1 = feedImage1;
    this.feedImage2 = feedImage2;
    this.inputView = inputView;
    this.itemLayout = itemLayout;
    this.notView = notView;
    this.okView = okView;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.userAvatarSubTitleView = userAvatarSubTitleView;
    View avatar = _root.findViewById(R.id.avatarLayout);
    this.avatarLayout = avatar != null ? ViewUserAvatarBinding.bind(avatar) : null;
    this.nameView = _root.findViewById(R.id.nameView);
    this.timeView = _root.findViewById(R.id.timeView);
    this.browseView = _root.findViewById(R.id.browseView);
    this.feedTitleView = _root.findViewById(R.id.feedTitleView);
    this.userNameView = _root.findViewById(R.id.userNameView);
  }

  /**
   * Implemented by the concrete subclass; the parameter accepts null.
   */
  public abstract void setData(@Nullable FeedDetailHeaderBinder data);

  @Nullable
  public FeedDetailHeaderBinder getData() {
    // Returns the field itself, so the caller shares the same FeedDetailHeaderBinder instance that
    // the binding holds.
    return mData;
  }

  @NonNull
  public static ActReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates act_report_detail with no parent and without attaching it, leaving placement to the
    // caller.
    return ViewDataBinding.<ActReportDetailBinding>inflateInternal(inflater, R.layout.act_report_detail, null, false, component);
  }

  @NonNull
  public static ActReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActReportDetailBinding>inflateInternal(inflater, R.layout.act_report_detail, root, attachToRoot, component);
  }

  public static ActReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view whose layout must be act_report_detail for this cast to hold.
    return (ActReportDetailBinding)bind(component, view, R.layout.act_report_detail);
  }
}
