/*
 * Holds typed references to the children of a ConstraintLayout feed cell: one image in a CardView,
 * two further card views, a play action view and a video view. inflate creates the tree from a
 * fixed layout constant and hands it to bind, which is the only place instances are built. bind
 * checks each required child by id and either constructs the holder or throws, naming the first
 * absent id. getRoot returns the same ConstraintLayout that feedImageRoot1 references.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyverio.dfen.R;

public final class ViewFeedImage11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feedImageRoot1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final CardView imageCard1;

  /**
   * Typed only as View, so callers get no CardView methods on the second and third cards without a
   * cast.
   */
  @NonNull
  public final View imageCard2;

  @NonNull
  public final View imageCard3;

  @NonNull
  public final ImageView playActionView;

  @NonNull
  public final ImageView video1;

  private ViewFeedImage11Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedImageRoot1, @NonNull ImageView image1,
      @NonNull CardView imageCard1, @NonNull View imageCard2, @NonNull View imageCard3,
      @NonNull ImageView playActionView, @NonNull ImageView video1) {
    this.rootView = rootView;
    this.feedImageRoot1 = feedImageRoot1;
    this.image1 = image1;
    this.imageCard1 = imageCard1;
    this.imageCard2 = imageCard2;
    this.imageCard3 = imageCard3;
    this.playActionView = playActionView;
    this.video1 = video1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedImage11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedImage11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach false, so layout parameters come from the
    // parent while the attaching is done by hand below.
    View root = inflater.inflate(2131493531, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedImage11Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout. The same object
      // becomes both rootView and feedImageRoot1.
      ConstraintLayout feedImageRoot1 = (ConstraintLayout) rootView;

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_card_1;
      CardView imageCard1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard1 == null) {
        break missingId;
      }

      id = R.id.image_card_2;
      View imageCard2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard2 == null) {
        break missingId;
      }

      id = R.id.image_card_3;
      View imageCard3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard3 == null) {
        break missingId;
      }

      id = R.id.play_action_view;
      ImageView playActionView = ViewBindings.findChildViewById(rootView, id);
      if (playActionView == null) {
        break missingId;
      }

      id = R.id.video_1;
      ImageView video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      return new ViewFeedImage11Binding((ConstraintLayout) rootView, feedImageRoot1, image1,
          imageCard1, imageCard2, imageCard3, playActionView, video1);
    }
    // id still holds the last id tried. If image_card_2 is missing, the message names image_card_2
    // even when later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
