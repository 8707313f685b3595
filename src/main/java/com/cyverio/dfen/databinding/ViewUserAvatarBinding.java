/*
 * View binding for the user avatar layout: it inflates view_user_avatar and resolves the avatar,
 * level and VIP image views under a FrameLayout root. inflate always inflates detached, attaches
 * the root itself, then hands it to bind. bind does every lookup and fails fast if a child is
 * missing. The instance only holds the resolved views, and rootView and avatarLayout are the same
 * FrameLayout.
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

public final class ViewUserAvatarBinding implements ViewBinding {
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

  private ViewUserAvatarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avatarLayout,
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
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, which bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserAvatarBinding bind(@NonNull View rootView) {
    // The root itself is avatarLayout, so a root that is not a FrameLayout fails here with a
    // ClassCastException.
    FrameLayout avatarLayout = (FrameLayout) rootView;

    int id;
    // Each lookup stores its ID before searching, so breaking out leaves id naming the first
    // missing child. For example, if level_view is absent, the error names level_view and vip_view
    // is never searched.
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

      return new ViewUserAvatarBinding((FrameLayout) rootView, avatarLayout, avatarView, levelView,
          vipView);
    }
    // The numeric ID is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
