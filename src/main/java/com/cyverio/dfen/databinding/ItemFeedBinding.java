/*
 * Exposes the views of the item_feed layout: label text views, a delete icon, counters, the root
 * LinearLayout, a UserAvatarSubTitleView and three nested bindings for the image blocks. The
 * FeedBinder to show is held in mData. The static factories follow one path. Overloads without a
 * component add DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call inflateInternal or bind with R.layout.item_feed. ItemFeedBindingImpl fills every
 * field through the constructor.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.home.binder.FeedBinder;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;

public abstract class ItemFeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView actionDelete;

  @NonNull
  public final TextView browseView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView contentView;

  /**
   * This field and the two below are binding objects for nested views, not views. Reach the image
   * views inside them through their own fields.
   */
  @NonNull
  public final ViewFeedImage11Binding feedImage1;

  @NonNull
  public final ViewFeedImage22Binding feedImage2;

  @NonNull
  public final ViewFeedImage3Binding feedImage3;

  @NonNull
  public final TextView flagTopView;

  @NonNull
  public final TextView flagView;

  @NonNull
  public final TextView flagView2;

  /**
   * Receives the layout's root view, slot 0 in ItemFeedBindingImpl, so it spans the whole item.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView praiseView;

  @NonNull
  public final TextView toppingView;

  @NonNull
  public final UserAvatarSubTitleView userAvatarSubTitleView;

  /**
   * Set only through setData. Nothing in this class reads it except getData.
   */
  @Bindable
  public FeedBinder mData;

  /**
   * Parameters follow the field order, not the layout order. ItemFeedBindingImpl passes slot 1 as
   * action but slot 9 as actionDelete, so adding a view means matching both lists.
   */
  public ItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, ImageView actionDelete, TextView browseView, TextView commentView,
      TextView contentView, ViewFeedImage11Binding feedImage1, ViewFeedImage22Binding feedImage2,
      ViewFeedImage3Binding feedImage3, TextView flagTopView, TextView flagView, TextView flagView2,
      LinearLayout itemLayout, TextView praiseView, TextView toppingView,
      UserAvatarSubTitleView userAvatarSubTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.actionDelete = actionDelete;
    this.browseView = browseView;
    this.commentView = commentView;
    this.contentView = contentView;
    this.feedImage1 = feedImage1;
    this.feedImage2 = feedImage2;
    this.feedImage3 = feedImage3;
    this.flagTopView = flagTopView;
    this.flagView = flagView;
    this.flagView2 = flagView2;
    this.itemLayout = itemLayout;
    this.praiseView = praiseView;
    this.toppingView = toppingView;
    this.userAvatarSubTitleView = userAvatarSubTitleView;
  }

  public abstract void setData(@Nullable FeedBinder data);

  @Nullable
  public FeedBinder getData() {
    return mData;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true. Root's layout parameters are
    // applied whenever root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, R.layout.item_feed, null, false, component);
  }

  public static ItemFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_feed hierarchy, and the result is cast to
    // this type.
    return (ItemFeedBinding)bind(component, view, R.layout.item_feed);
  }
}
