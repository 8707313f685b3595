/*
 * Wraps the item_photo layout so callers reach its four image views through fields instead of
 * repeated lookups. Both inflate overloads build the view tree and then hand it to bind. bind
 * resolves every child by id, so a binding exists only when all four views were found. bind can
 * also be called directly on a tree inflated elsewhere. After construction the instance holds only
 * final references and does no further lookups.
 */
package com.kotlin.android.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kotlin.android.media.R;


public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final AppCompatImageView icon;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView action,
      @NonNull ImageView camera, @NonNull ImageView cover, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.action = action;
    this.camera = camera;
    this.cover = cover;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout params from
    // it while attaching stays under the flag below. With attach true, inflate would return the
    // parent instead of the item root that bind needs.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id already holding the missing
    // view's id, so the code after it can name exactly which one was absent. A full success
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four children are found, so a missing
      // child is reported before a wrongly typed root would raise ClassCastException.
      return new ItemPhotoBinding((ConstraintLayout) rootView, action, camera, cover, icon);
    }
    // getResourceName yields the package:type/entry form, so the message names the id readably
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
