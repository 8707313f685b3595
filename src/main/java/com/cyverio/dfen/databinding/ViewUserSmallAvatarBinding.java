/*
 * View binding for the small avatar layout: it inflates view_user_small_avatar and resolves the
 * avatar, level and VIP image views under a FrameLayout root. The inflate overloads always inflate
 * detached, attach the root if asked, and pass it to bind. bind looks up each child in order and
 * throws naming the first one absent. rootView and avatarLayout hold the same FrameLayout.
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

public final class ViewUserSmallAvatarBinding implements ViewBinding {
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

  private ViewUserSmallAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull ImageView avatarView,
      @NonNull ImageView levelView, @NonNull ImageView vipView) {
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
  public static ViewUserSmallAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserSmallAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns this layout's root, which bind requires, and
    // the root is then added manually. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_small_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserSmallAvatarBinding bind(@NonNull View rootView) {
    // The root is reused as avatarLayout, so any root other than a FrameLayout fails with
    // ClassCastException.
    FrameLayout avatarLayout = (FrameLayout) rootView;

    int id;
    // Every break leaves id set to the child just searched. For example, a missing vip_view yields
    // an error naming vip_view after both earlier views were found.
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

      return new ViewUserSmallAvatarBinding((FrameLayout) rootView, avatarLayout, avatarView,
          levelView, vipView);
    }
    // The ID is converted to its resource name so the NullPointerException message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
