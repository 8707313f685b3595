/*
 * Binds dialog_video_preview, whose root is a FrameLayout, to its required views: a platform
 * VideoView, an ImageView, a TextView, an AppCompatImageView and FrameLayouts. bind looks up six
 * children by ID in order and throws on the first that is missing. One field, rootLayout, is not
 * found by lookup; it is the root itself, cast to FrameLayout. As a result, rootLayout and getRoot
 * refer to the same view.
 */
package com.kotlin.android.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.media.R;

/**
 * 这是一个为 R.layout.dialog_video_preview 准备的 ViewBinding 类。
 *
 */
public final class DialogVideoPreviewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and passed to the constructor as the same instance as
   * rootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final FrameLayout playActionLayout;

  @NonNull
  public final ImageView playActionView;

  @NonNull
  public final TextView playTipsView;

  /**
   * The same object as rootView, exposed as a public field while rootView stays behind getRoot.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final VideoView videoView;

  private DialogVideoPreviewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView back,
      @NonNull FrameLayout headerLayout, @NonNull FrameLayout playActionLayout,
      @NonNull ImageView playActionView, @NonNull TextView playTipsView,
      @NonNull FrameLayout rootLayout, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.headerLayout = headerLayout;
    this.playActionLayout = playActionLayout;
    this.playActionView = playActionView;
    this.playTipsView = playTipsView;
    this.rootLayout = rootLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the addView below requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPreviewBinding bind(@NonNull View rootView) {
    // The ID is assigned before each search so the error path can name the view that was not
    // found.
    int id;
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

      id = R.id.playActionLayout;
      FrameLayout playActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (playActionLayout == null) {
        break missingId;
      }

      id = R.id.playActionView;
      ImageView playActionView = ViewBindings.findChildViewById(rootView, id);
      if (playActionView == null) {
        break missingId;
      }

      id = R.id.playTipsView;
      TextView playTipsView = ViewBindings.findChildViewById(rootView, id);
      if (playTipsView == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup. It has no null check and cannot break the
      // block, and it throws ClassCastException if the root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.videoView;
      // The last lookup; if videoView alone is missing, the error names it even though every
      // earlier view was found.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast again, so the first argument and rootLayout are the same instance.
      return new DialogVideoPreviewBinding((FrameLayout) rootView, back, headerLayout,
          playActionLayout, playActionView, playTipsView, rootLayout, videoView);
    }
    // The message ends with the resource name of the ID that was last assigned, which is always
    // the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
