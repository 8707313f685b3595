/*
 * Binds ten required child views of dialog_photo_gallery to public final fields. They include the
 * module's PhotoGalleryView, a RecyclerView, two AppCompatImageViews, four TextViews and two
 * FrameLayouts. The no-parent inflate defers to the three-argument inflate, which inflates the
 * layout, optionally attaches it, and delegates to bind. bind resolves the children one at a time
 * in declaration order and either returns a complete binding or throws, naming the first ID it
 * could not find, so a caller never receives a partly filled object.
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
import com.kotlin.android.media.widget.PhotoGalleryView;

/**
 * 这是一个为 R.layout.dialog_photo_gallery 准备的 ViewBinding 类。
 *
 */
public final class DialogPhotoGalleryBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView edit;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final TextView original;

  /**
   * Declared as the module's own PhotoGalleryView type, so callers can reach its methods without
   * casting.
   */
  @NonNull
  public final PhotoGalleryView photoGalleryView;

  @NonNull
  public final AppCompatImageView select;

  @NonNull
  public final RecyclerView selectRecyclerView;

  @NonNull
  public final TextView size;

  /**
   * Private, so every instance comes through bind and all eleven references are non-null.
   */
  private DialogPhotoGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull TextView confirm, @NonNull TextView edit,
      @NonNull FrameLayout footerLayout, @NonNull FrameLayout headerLayout,
      @NonNull TextView original, @NonNull PhotoGalleryView photoGalleryView,
      @NonNull AppCompatImageView select, @NonNull RecyclerView selectRecyclerView,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.edit = edit;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.original = original;
    this.photoGalleryView = photoGalleryView;
    this.select = select;
    this.selectRecyclerView = selectRecyclerView;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the bare root with no container layout params, for callers that add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only supplies layout params; attaching is done by the
    // addView below, if at all.
    View root = inflater.inflate(R.layout.dialog_photo_gallery, parent, false);
    // parent must be non-null when this is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoGalleryBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always holds the ID of the search that is in progress or
    // that failed.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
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

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.original;
      TextView original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      // The custom view is checked in the middle of the sequence. If it is missing, the views
      // already found are discarded and select, selectRecyclerView and size are never searched.
      id = R.id.photoGalleryView;
      PhotoGalleryView photoGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryView == null) {
        break missingId;
      }

      id = R.id.select;
      AppCompatImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.selectRecyclerView;
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point; only the root cast can still fail, with
      // ClassCastException.
      return new DialogPhotoGalleryBinding((ConstraintLayout) rootView, back, confirm, edit,
          footerLayout, headerLayout, original, photoGalleryView, select, selectRecyclerView, size);
    }
    // For example, if photoGalleryView is absent, id still holds R.id.photoGalleryView and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
