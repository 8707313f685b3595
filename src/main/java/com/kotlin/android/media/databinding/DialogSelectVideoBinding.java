/*
 * Binds dialog_select_video, whose root is a LinearLayout, to its two required children: a
 * SmartRefreshLayout and a RecyclerView. Inflation goes through bind, which looks up refreshLayout
 * and then videoRv by ID and throws, naming the first one missing.
 */
package com.kotlin.android.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.media.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 这是一个为 R.layout.dialog_select_video 准备的 ViewBinding 类。
 *
 */
public final class DialogSelectVideoBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns LinearLayout and bind's cast fails on a root of any
   * other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView videoRv;

  private DialogSelectVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView videoRv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only contributes layout params, and addView
    // follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before videoRv, so if both are missing, only refreshLayout is named in the error.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.videoRv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      return new DialogSelectVideoBinding((LinearLayout) rootView, refreshLayout, videoRv);
    }
    // The exception message carries the resource name of whichever ID was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
