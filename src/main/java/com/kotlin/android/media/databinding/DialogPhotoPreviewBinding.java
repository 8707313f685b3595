/*
 * Binds the three required views of dialog_photo_preview: an AppCompatImageView, a FrameLayout and
 * the module's PhotoGalleryView. The inflate methods create the tree and pass its root to bind,
 * which finds each child by ID and either builds an object that never changes or throws with the
 * name of the first missing ID.
 */
package com.kotlin.android.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.media.R;
import com.kotlin.android.media.widget.PhotoGalleryView;

/**
 * 这是一个为 R.layout.dialog_photo_preview 准备的 ViewBinding 类。
 *
 */
public final class DialogPhotoPreviewBinding implements ViewBinding {
  /**
   * Root typed as ConstraintLayout; bind's cast makes that a requirement of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final PhotoGalleryView photoGalleryView;

  /**
   * Reached only from bind, once back, headerLayout and photoGalleryView have all been found.
   */
  private DialogPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull FrameLayout headerLayout,
      @NonNull PhotoGalleryView photoGalleryView) {
    this.rootView = rootView;
    this.back = back;
    this.headerLayout = headerLayout;
    this.photoGalleryView = photoGalleryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, then attaches by hand when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the lookup that returned null.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Checked last. If only this view is missing, back and headerLayout were found but are
      // dropped when the exception is thrown.
      id = R.id.photoGalleryView;
      PhotoGalleryView photoGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if the inflated root is any other type.
      return new DialogPhotoPreviewBinding((ConstraintLayout) rootView, back, headerLayout,
          photoGalleryView);
    }
    // getResourceName turns the int ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
