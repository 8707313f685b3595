/*
 * Binds a two-image feed cell: two images inside two CardViews plus a third card typed only as
 * View, all under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * resolves the five children in declaration order and stops at the first one that is absent.
 * Unlike the two-image cell without a third card, building this holder also requires image_card_3
 * to exist.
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

public final class ViewFeedImage22Binding implements ViewBinding {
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

  /**
   * Declared as plain View, so the third card may be any view type in the layout; callers that
   * need CardView behaviour must cast.
   */
  @NonNull
  public final View imageCard3;

  private ViewFeedImage22Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedImageRoot2, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull CardView imageCard1, @NonNull CardView imageCard2,
      @NonNull View imageCard3) {
    this.rootView = rootView;
    this.feedImageRoot2 = feedImageRoot2;
    this.image1 = image1;
    this.image2 = image2;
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
  public static ViewFeedImage22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedImage22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added to parent afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(2131493533, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedImage22Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root itself fills the ConstraintLayout field; a root of another type throws
      // ClassCastException here.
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

      id = R.id.image_card_3;
      // Looked up last, so when this is the only absent child, the thrown message names
      // image_card_3 after four successful lookups.
      View imageCard3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard3 == null) {
        break missingId;
      }

      return new ViewFeedImage22Binding((ConstraintLayout) rootView, feedImageRoot2, image1, image2,
          imageCard1, imageCard2, imageCard3);
    }
    // Reached only through a break; id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
