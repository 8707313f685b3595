/*
 * Binds the frag_progress_dialog layout, whose FrameLayout root must contain an
 * AppCompatImageView, loadingView, and a TextView, titleView. Every inflate overload funnels into
 * bind, which checks both children in order and throws if either is absent, so a constructed
 * binding never holds a null view.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.R;

public final class FragProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView loadingView;

  @NonNull
  public final TextView titleView;

  private FragProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView loadingView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with attachToParent false, so the parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragProgressDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // If loadingView is missing, titleView is never looked up and the error names loadingView.
      id = R.id.loadingView;
      AppCompatImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new FragProgressDialogBinding((FrameLayout) rootView, loadingView, titleView);
    }
    // id still holds the resource that failed, so the exception message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
