/*
 * Binds the item_video_select layout, a RelativeLayout holding an action image, a duration text
 * view, a plain overlay view and a video image view. Either inflate overload inflates the tree
 * against an optional parent and forwards it to bind. bind resolves the four children in
 * declaration order and stops at the first missing one. It reports that one by resource name, so a
 * built binding always has every field set.
 */
package com.kotlin.android.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kotlin.android.media.R;


public final class ItemVideoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final AppCompatTextView durationTv;

  /**
   * Declared as plain View, so the binding promises no subclass and callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View fgView;

  @NonNull
  public final AppCompatImageView videoIv;

  private ItemVideoSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView action,
      @NonNull AppCompatTextView durationTv, @NonNull View fgView,
      @NonNull AppCompatImageView videoIv) {
    this.rootView = rootView;
    this.action = action;
    this.durationTv = durationTv;
    this.fgView = fgView;
    this.videoIv = videoIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false keeps layout params from the container, while
    // the returned view remains the item root that bind requires.
    View root = inflater.inflate(R.layout.item_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order is action, durationTv, fgView, videoIv. With durationTv and videoIv both absent,
    // the message names durationTv, because the second lookup breaks out first.
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.durationTv;
      AppCompatTextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.fgView;
      View fgView = ViewBindings.findChildViewById(rootView, id);
      if (fgView == null) {
        break missingId;
      }

      id = R.id.videoIv;
      AppCompatImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so missing children are reported before any
      // ClassCastException from a differently typed root.
      return new ItemVideoSelectBinding((RelativeLayout) rootView, action, durationTv, fgView,
          videoIv);
    }
    // The resource name in the message lets a layout mismatch be traced to the exact id instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
