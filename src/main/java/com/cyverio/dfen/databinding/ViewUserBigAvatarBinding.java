/*
 * View binding for the large avatar layout: it inflates view_user_big_avatar and resolves the
 * avatar, level and VIP image views inside a FrameLayout root. Both inflate overloads inflate
 * detached, optionally attach the root, and delegate to bind. bind performs all lookups and throws
 * on the first missing child. rootView and avatarLayout refer to the same view.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyverio.dfen.R;

public final class ViewUserBigAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView levelView;

  @NonNull
  public final ImageView vipView;

  private ViewUserBigAvatarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avatarLayout,
      @NonNull ImageView avatarView, @NonNull ImageView levelView, @NonNull ImageView vipView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.levelView = levelView;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserBigAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserBigAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, not parent, and the root is then
    // attached here. attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.view_user_big_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserBigAvatarBinding bind(@NonNull View rootView) {
    // The root doubles as avatarLayout, and a non-FrameLayout root throws ClassCastException.
    FrameLayout avatarLayout = (FrameLayout) rootView;

    int id;
    // id is updated before each search, so after a break it holds the missing view's ID. If
    // avatar_view is absent, neither later view is looked up.
    missingId: {
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.level_view;
      ImageView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.vip_view;
      ImageView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      return new ViewUserBigAvatarBinding((FrameLayout) rootView, avatarLayout, avatarView,
          levelView, vipView);
    }
    // The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
