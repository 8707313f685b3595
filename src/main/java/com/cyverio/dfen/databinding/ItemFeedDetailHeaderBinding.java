/*
 * Exposes the views of the item_feed_detail_header layout: title, content, flag labels, counters,
 * a comment label, two nested image bindings, a RecyclerView, an author header, and the root item
 * layout. The FeedDetailHeaderBinder to show is held in mData. Factories without a component
 * argument add DataBindingUtil's default component and delegate to the deprecated overloads, which
 * call inflateInternal or bind with R.layout.item_feed_detail_header.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;
import com.cyverio.dfen.home.binder.FeedDetailHeaderBinder;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;

public abstract class ItemFeedDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView browseView;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final TextView contentView;

  /**
   * Typed as ViewFeedImage1Binding and ViewFeedImage2Binding, not the ViewFeedImage11Binding and
   * ViewFeedImage22Binding used by ItemFeedBinding. The two headers' image blocks cannot be
   * handled through one field type.
   */
  @NonNull
  public final ViewFeedImage1Binding feedImage1;

  @NonNull
  public final ViewFeedImage2Binding feedImage2;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final TextView flagView;

  @NonNull
  public final TextView flagView2;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Only the view reference is held here. Nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UserAvatarSubTitleView userAvatarSubTitleView;

  /**
   * Set by the subclass's setData and returned unchanged by getData. It is null until a value is
   * given.
   */
  @Bindable
  public FeedDetailHeaderBinder mData;

  /**
   * Arguments arrive in field order, one per view, so a new view in the layout needs a new
   * parameter here and the matching argument in the subclass.
   */
  public ItemFeedDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, TextView browseView, TextView commentLabel, TextView contentView,
      ViewFeedImage1Binding feedImage1, ViewFeedImage2Binding feedImage2, TextView feedTitle,
      TextView flagView, TextView flagView2, LinearLayout itemLayout, RecyclerView recyclerView,
      UserAvatarSubTitleView userAvatarSubTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.browseView = browseView;
    this.commentLabel = commentLabel;
    this.contentView = contentView;
    this.feedImage1 = feedImage1;
    this.feedImage2 = feedImage2;
    this.feedTitle = feedTitle;
    this.flagView = flagView;
    this.flagView2 = flagView2;
    this.itemLayout = itemLayout;
    this.recyclerView = recyclerView;
    this.userAvatarSubTitleView = userAvatarSubTitleView;
  }

  public abstract void setData(@Nullable FeedDetailHeaderBinder data);

  @Nullable
  public FeedDetailHeaderBinder getData() {
    return mData;
  }

  @NonNull
  public static ItemFeedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root's layout parameters are applied when root is non-null, and the view is added to root
    // only if attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view has no parent until the caller adds it.
    return ViewDataBinding.<ItemFeedDetailHeaderBinding>inflateInternal(inflater, R.layout.item_feed_detail_header, null, false, component);
  }

  public static ItemFeedDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_feed_detail_header hierarchy, and the result is cast to
    // this type.
    return (ItemFeedDetailHeaderBinding)bind(component, view, R.layout.item_feed_detail_header);
  }
}
