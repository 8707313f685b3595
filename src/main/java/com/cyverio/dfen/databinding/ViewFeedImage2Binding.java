/*
 * Binds a two-image feed cell whose images sit in two CardViews under a ConstraintLayout root.
 * inflate builds the tree from a fixed layout constant and passes it to bind, which resolves
 * image_1, image_2, image_card_1 and image_card_2 in that order. bind builds the holder only when
 * all four are present and otherwise throws with the first missing id. getRoot and feedImageRoot2
 * return the same object.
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

public final class ViewFeedImage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feedImageRoot2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final CardView imageCard1;

  @NonNull
  public final CardView imageCard2;

  private ViewFeedImage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedImageRoot2, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull CardView imageCard1, @NonNull CardView imageCard2) {
    this.rootView = rootView;
    this.feedImageRoot2 = feedImageRoot2;
    this.image1 = image1;
    this.image2 = image2;
    this.imageCard1 = imageCard1;
    this.imageCard2 = imageCard2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params and attaching happens on the next
    // lines, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(2131493532, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedImage2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root field needs no lookup; the cast fails with ClassCastException if the layout root
      // is another view type.
      ConstraintLayout feedImageRoot2 = (ConstraintLayout) rootView;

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

      return new ViewFeedImage2Binding((ConstraintLayout) rootView, feedImageRoot2, image1, image2,
          imageCard1, imageCard2);
    }
    // If image_2 is absent, id was set to R.id.image_2 just before the failed lookup, so that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
