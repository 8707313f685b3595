/*
 * Abstract data-binding holder for the item_user_verify layout. It keeps final references to the
 * agree, reject and state text views and the avatar title view, plus a bindable
 * UserVerifyItemBinder. The inflate and bind factories all end in ViewDataBinding helpers keyed by
 * R.layout.item_user_verify. The non-deprecated overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones. The concrete subclass supplies setData and the
 * rebind logic.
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
import com.cyverio.dfen.mine.binder.UserVerifyItemBinder;
import com.cyverio.dfen.widget.UserAvatarTitleView;

public abstract class ItemUserVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView state;

  @NonNull
  public final UserAvatarTitleView userAvatarTitleView;

  /**
   * Written only by the subclass's setData and returned unchanged by getData.
   */
  @Bindable
  public UserVerifyItemBinder mData;

  /**
   * Stores the child views the subclass has already resolved; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ItemUserVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, TextView reject, TextView state, UserAvatarTitleView userAvatarTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.reject = reject;
    this.state = state;
    this.userAvatarTitleView = userAvatarTitleView;
  }

  public abstract void setData(@Nullable UserVerifyItemBinder data);

  @Nullable
  public UserVerifyItemBinder getData() {
    return mData;
  }

  @NonNull
  public static ItemUserVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserVerifyBinding>inflateInternal(inflater, R.layout.item_user_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<ItemUserVerifyBinding>inflateInternal(inflater, R.layout.item_user_verify, null, false, component);
  }

  public static ItemUserVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_user_verify, because the layout id decides which
    // binding class the helper builds.
    return (ItemUserVerifyBinding)bind(component, view, R.layout.item_user_verify);
  }
}
