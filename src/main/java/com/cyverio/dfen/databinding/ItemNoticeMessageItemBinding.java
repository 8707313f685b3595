/*
 * Gives typed access to the date and title text views and the NoticeMessageBinder variable of the
 * item_notice_message_item layout. Static inflate overloads create the layout, and bind overloads
 * wrap a view already inflated from it. All of them end in ViewDataBinding with
 * R.layout.item_notice_message_item, and the returned instance implements setData.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import app.follow.NoticeMessageItem;

public abstract class ItemNoticeMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView titleView;

  /**
   * Set only through setData and read by getData; it is null until the first call.
   */
  @Bindable
  public NoticeMessageItem mData;

  /**
   * The two views arrive already found by the subclass, which pairs each layout slot with the
   * matching parameter.
   */
  public ItemNoticeMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable NoticeMessageItem data);

  @Nullable
  public NoticeMessageItem getData() {
    return mData;
  }

  @NonNull
  public static ItemNoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component this uses DataBindingUtil's default one. attachToRoot decides
    // whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeMessageItemBinding>inflateInternal(inflater, R.layout.item_notice_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and its layout parameters are not
    // resolved.
    return ViewDataBinding.<ItemNoticeMessageItemBinding>inflateInternal(inflater, R.layout.item_notice_message_item, null, false, component);
  }

  public static ItemNoticeMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoticeMessageItemBinding)bind(component, view, R.layout.item_notice_message_item);
  }
}
