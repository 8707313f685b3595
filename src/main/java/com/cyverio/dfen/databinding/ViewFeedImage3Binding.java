/*
 * Binds a three-image feed cell: three images in three CardViews plus a cover text view, under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which looks up each
 * required child in turn. bind builds the holder only if all seven are present and otherwise
 * throws a NullPointerException naming the first missing id. The root view is exposed both through
 * getRoot and through the feedImageRoot3 field.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyverio.dfen.R;

public final class ViewFeedImage3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView child with id cover, required like the image children; bind checks it before any
   * other.
   */
  @NonNull
  public final TextView cover;

  @NonNull
  public final ConstraintLayout feedImageRoot3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final CardView imageCard1;

  @NonNull
  public final CardView imageCard2;

  @NonNull
  public final CardView imageCard3;

  private ViewFeedImage3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView cover,
      @NonNull ConstraintLayout feedImageRoot3, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull CardView imageCard1,
      @NonNull CardView imageCard2, @NonNull CardView imageCard3) {
    this.rootView = rootView;
    this.cover = cover;
    this.feedImageRoot3 = feedImageRoot3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageCard1 = imageCard1;
    this.imageCard2 = imageCard2;
    this.imageCard3 = imageCard3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedImage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent by hand after inflating, so parent
    // must not be null in that case.
    View root = inflater.inflate(2131493534, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedImage3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // cover is checked first, so a layout lacking both cover and image_1 reports cover.
      id = R.id.cover;
      TextView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The cast runs only after cover was found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout feedImageRoot3 = (ConstraintLayout) rootView;

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_card_1;
      CardView imageCard1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard1 == null) {
        break missingId;
      }

      id = R.id.image_card_2;
      CardView imageCard2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard2 == null) {
        break missingId;
      }

      id = R.id.image_card_3;
      // Unlike the plain View third card in the other cells, this one is typed CardView, so a view
      // of another type with this id fails the cast.
      CardView imageCard3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard3 == null) {
        break missingId;
      }

      return new ViewFeedImage3Binding((ConstraintLayout) rootView, cover, feedImageRoot3, image1,
          image2, image3, imageCard1, imageCard2, imageCard3);
    }
    // id holds the lookup that failed, and getResourceName turns it into the resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
