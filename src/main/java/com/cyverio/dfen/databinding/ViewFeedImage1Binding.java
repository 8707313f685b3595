/*
 * Binds a ConstraintLayout feed cell with a single image, a play action view and a video view into
 * final typed fields. inflate builds the tree and delegates to bind, which looks up the three
 * children in order. bind either returns the holder or throws a NullPointerException naming the
 * first missing id. rootView and feedImageRoot1 both refer to the one root view.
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

public final class ViewFeedImage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feedImageRoot1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView playActionView;

  @NonNull
  public final ImageView video1;

  private ViewFeedImage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedImageRoot1, @NonNull ImageView image1,
      @NonNull ImageView playActionView, @NonNull ImageView video1) {
    this.rootView = rootView;
    this.feedImageRoot1 = feedImageRoot1;
    this.image1 = image1;
    this.playActionView = playActionView;
    this.video1 = video1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive the root's layout params from
    // the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(2131493530, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedImage1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException before any
      // child lookup.
      ConstraintLayout feedImageRoot1 = (ConstraintLayout) rootView;

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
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

      return new ViewFeedImage1Binding((ConstraintLayout) rootView, feedImageRoot1, image1,
          playActionView, video1);
    }
    // Turns the numeric id into its resource name for the message, so a missing video_1 is
    // reported by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
