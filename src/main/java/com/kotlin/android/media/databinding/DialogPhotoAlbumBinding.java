/*
 * Holds typed references to the views of the dialog_photo_album layout so callers use final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds all ten required children by ID, in a fixed order, and constructs the binding
 * only if every one is present. Once built, the binding never changes, and every field and getRoot
 * point into the single tree that was given to bind.
 */
package com.kotlin.android.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.media.R;

/**
 * 这是一个为 R.layout.dialog_photo_album 准备的 ViewBinding 类。
 *
 */
public final class DialogPhotoAlbumBinding implements ViewBinding {
  /**
   * The layout root, typed as the ConstraintLayout that bind casts it to, and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final RecyclerView coverRecyclerView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final TextView original;

  @NonNull
  public final TextView preview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView size;

  private DialogPhotoAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull FrameLayout coverLayout, @NonNull RecyclerView coverRecyclerView,
      @NonNull TextView edit, @NonNull FrameLayout footerLayout, @NonNull TextView original,
      @NonNull TextView preview, @NonNull RecyclerView recyclerView, @NonNull View shadow,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.coverLayout = coverLayout;
    this.coverRecyclerView = coverRecyclerView;
    this.edit = edit;
    this.footerLayout = footerLayout;
    this.original = original;
    this.preview = preview;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater uses parent only to build layout params, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_photo_album, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoAlbumBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before searching for it, so after a break this variable still names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the search, so only the earliest missing view in this order is
      // reported and the later IDs are never checked.
      if (confirm == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      FrameLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.coverRecyclerView;
      RecyclerView coverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coverRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.original;
      TextView original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogPhotoAlbumBinding((ConstraintLayout) rootView, confirm, coverLayout,
          coverRecyclerView, edit, footerLayout, original, preview, recyclerView, shadow, size);
    }
    // Converts the numeric ID into its resource name. For example, if edit is missing, the message
    // ends with a name of the form package:id/edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
