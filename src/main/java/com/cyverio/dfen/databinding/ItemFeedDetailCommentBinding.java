/*
 * Exposes the views of the item_feed_detail_comment layout: author header, content, comment and
 * praise counters, a divider, and the root LinearLayout. The FeedDetailCommentBinder to show is
 * held in mData. Factories without a component argument add DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.item_feed_detail_comment, and ItemFeedDetailCommentBindingImpl supplies every view
 * through the constructor.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.home.binder.FeedDetailCommentBinder;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;

public abstract class ItemFeedDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView contentView;

  /**
   * Typed as a plain View, so only View methods, such as visibility, are available without a cast.
   */
  @NonNull
  public final View divideView;

  @NonNull
  public final TextView praiseView;

  /**
   * Receives slot 0 of the bindings array in ItemFeedDetailCommentBindingImpl, which is the
   * layout's root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final UserAvatarSubTitleView userAvatarSubTitleView;

  /**
   * Written only by setData and returned unchanged by getData. It is null until set.
   */
  @Bindable
  public FeedDetailCommentBinder mData;

  /**
   * The argument order follows the fields. ItemFeedDetailCommentBindingImpl passes slot 2 as
   * commentView and slot 4 as contentView, so both sides must change together.
   */
  public ItemFeedDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentView, TextView contentView, View divideView, TextView praiseView,
      LinearLayout rootLayout, UserAvatarSubTitleView userAvatarSubTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = commentView;
    this.contentView = contentView;
    this.divideView = divideView;
    this.praiseView = praiseView;
    this.rootLayout = rootLayout;
    this.userAvatarSubTitleView = userAvatarSubTitleView;
  }

  public abstract void setData(@Nullable FeedDetailCommentBinder data);

  @Nullable
  public FeedDetailCommentBinder getData() {
    return mData;
  }

  @NonNull
  public static ItemFeedDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root's layout parameters are applied when root is non-null, but the view is added to it only
    // if attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view is detached.
    return ViewDataBinding.<ItemFeedDetailCommentBinding>inflateInternal(inflater, R.layout.item_feed_detail_comment, null, false, component);
  }

  public static ItemFeedDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_feed_detail_comment hierarchy and casts the result to this
    // type.
    return (ItemFeedDetailCommentBinding)bind(component, view, R.layout.item_feed_detail_comment);
  }
}
