/*
 * Exposes the action text and the UserAvatarTitleView of the item_search_user row, together with
 * the SearchUserItemBinder shown in it. Static factories inflate R.layout.item_search_user, or
 * wrap a view already inflated from it, through ViewDataBinding.inflateInternal or bind, which
 * construct the concrete binding. That subclass locates the two views, passes them here, and
 * implements setData; getData only reads the shared mData.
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
import com.cyverio.dfen.search.binder.SearchUserItemBinder;
import com.cyverio.dfen.widget.UserAvatarTitleView;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  /**
   * Must be the app's UserAvatarTitleView in the layout, or the cast in the subclass fails.
   */
  @NonNull
  public final UserAvatarTitleView userAvatarTitleView;

  /**
   * Written only by the subclass's setData; it is null until then.
   */
  @Bindable
  public SearchUserItemBinder mData;

  public ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, UserAvatarTitleView userAvatarTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.userAvatarTitleView = userAvatarTitleView;
  }

  public abstract void setData(@Nullable SearchUserItemBinder data);

  @Nullable
  public SearchUserItemBinder getData() {
    return mData;
  }

  /**
   * Uses the default component. With attachToRoot true the row is added to root at once; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row's root view gets no container
   * layout parameters.
   */
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  /**
   * The view must come from item_search_user; the result is cast to this type.
   */
  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
