/*
 * Binds the six required views of dialog_photo_crop to final fields on an object that never
 * changes. These are two AppCompatImageViews, two TextViews, a RecyclerView and a FrameLayout.
 * Both inflate overloads end in bind, which finds each child by ID starting from the root and
 * stops at the first one that is absent. Callers need either an inflater or an already inflated
 * root whose top view is a ConstraintLayout.
 */
package com.kotlin.android.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.media.R;

/**
 * 这是一个为 R.layout.dialog_photo_crop 准备的 ViewBinding 类。
 *
 */
public final class DialogPhotoCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView cropRecyclerView;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView preview;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private DialogPhotoCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull TextView confirm,
      @NonNull RecyclerView cropRecyclerView, @NonNull FrameLayout footerLayout,
      @NonNull AppCompatImageView icon, @NonNull TextView preview) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.cropRecyclerView = cropRecyclerView;
    this.footerLayout = footerLayout;
    this.icon = icon;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, which is the only combination that is valid
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches at this point; a parent that is given only shapes the root's layout params
    // until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_photo_crop, parent, false);
    // A true flag with a null parent fails at addView, so callers that want to attach must supply
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoCropBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and goes straight to the error path, with
    // id still set to the ID that was not found.
    missingId: {
      // cancel is looked up first, so if both cancel and icon are absent the error names cancel,
      // not icon.
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cropRecyclerView;
      RecyclerView cropRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cropRecyclerView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before any binding exists.
      return new DialogPhotoCropBinding((ConstraintLayout) rootView, cancel, confirm,
          cropRecyclerView, footerLayout, icon, preview);
    }
    // The full package:type/entry name is put in the message. Throwing here, instead of returning
    // null, keeps the @NonNull promise on bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
