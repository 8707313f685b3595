/*
 * View binding for item_edtior_images. It finds the add, cover and delete-cover images by id under
 * a ConstraintLayout root and holds them in final fields. inflate always inflates without
 * attaching, adds the view to the parent itself only when asked, and then hands the root to bind.
 * bind also works on its own for a view that is already inflated.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyverio.dfen.R;

public final class ItemEdtiorImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView delCoverView;

  @NonNull
  public final ConstraintLayout videoLayout;

  private ItemEdtiorImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addView, @NonNull ImageView coverView, @NonNull ImageView delCoverView,
      @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.addView = addView;
    this.coverView = coverView;
    this.delCoverView = delCoverView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEdtiorImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdtiorImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because this passes false and then calls addView, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_edtior_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdtiorImagesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves the id of the
    // first missing view for the error message.
    missingId: {
      id = R.id.add_view;
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.cover_view;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.del_cover_view;
      ImageView delCoverView = ViewBindings.findChildViewById(rootView, id);
      if (delCoverView == null) {
        break missingId;
      }

      // videoLayout is the root view itself, not a child found by id.
      ConstraintLayout videoLayout = (ConstraintLayout) rootView;

      return new ItemEdtiorImagesBinding((ConstraintLayout) rootView, addView, coverView,
          delCoverView, videoLayout);
    }
    // Resolves the missing id to its resource name and throws NullPointerException, so a missing
    // view is never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
