/*
 * Gives typed access to the seven views of the item_personal_detail_header layout, among them a
 * UserBigAvatarView, and to its PersonalDetailHeaderBinder variable. The inflate overloads create
 * the layout, and the bind overloads attach to an existing root. Each one ends in ViewDataBinding
 * with R.layout.item_personal_detail_header. The returned instance supplies setData and the
 * styling of these views.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.mine.binder.PersonalDetailHeaderBinder;
import com.cyverio.dfen.widget.UserBigAvatarView;

public abstract class ItemPersonalDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView avatarBg;

  /**
   * Custom avatar widget, which the subclass finds by the avatar_card id and hands over already
   * cast.
   */
  @NonNull
  public final UserBigAvatarView avatarCard;

  @NonNull
  public final TextView fansView;

  @NonNull
  public final TextView followView;

  @NonNull
  public final ImageView sexView;

  @NonNull
  public final TextView titleView;

  /**
   * Stored by setData and returned by getData; it is null until set.
   */
  @Bindable
  public PersonalDetailHeaderBinder mData;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass must pass each
   * found view in exactly this position, because two same-typed views swapped would still compile
   * but bind to the wrong fields.
   */
  public ItemPersonalDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView action, ImageView avatarBg, UserBigAvatarView avatarCard,
      TextView fansView, TextView followView, ImageView sexView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avatarBg = avatarBg;
    this.avatarCard = avatarCard;
    this.fansView = fansView;
    this.followView = followView;
    this.sexView = sexView;
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable PersonalDetailHeaderBinder data);

  @Nullable
  public PersonalDetailHeaderBinder getData() {
    return mData;
  }

  @NonNull
  public static ItemPersonalDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalDetailHeaderBinding>inflateInternal(inflater, R.layout.item_personal_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached.
    return ViewDataBinding.<ItemPersonalDetailHeaderBinding>inflateInternal(inflater, R.layout.item_personal_detail_header, null, false, component);
  }

  public static ItemPersonalDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_personal_detail_header layout, and the cast narrows the
    // library's result.
    return (ItemPersonalDetailHeaderBinding)bind(component, view, R.layout.item_personal_detail_header);
  }
}
