/*
 * Binds the item_photo_selected layout, whose FrameLayout root is exposed both as the root and as
 * the content field. Only one child, icon, is actually searched for. inflate creates the tree and
 * passes it to bind, which casts the root, checks for icon and either builds the binding or throws
 * naming the missing id.
 */
package com.kotlin.android.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kotlin.android.media.R;


public final class ItemPhotoSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageView icon;

  private ItemPhotoSelectedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below, so the view handed to bind is the inflated item root
    // and never the parent.
    View root = inflater.inflate(R.layout.item_photo_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSelectedBinding bind(@NonNull View rootView) {
    // The root layout doubles as the "content" view.
    FrameLayout flayoutRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      // The root cast above already ran, so a root that is not a FrameLayout fails with
      // ClassCastException before icon is even checked.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        // id is assigned only on this failure path, since icon is the one child whose absence can
        // reach the throw.
        id = R.id.icon;
        break missingId;
      }

      return new ItemPhotoSelectedBinding((FrameLayout) rootView, flayoutRoot, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
