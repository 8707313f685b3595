/*
 * Holds typed references to the views of the dialog_base layout: a LinearLayout root and eight
 * children found by id. Callers either inflate the layout through one of the inflate overloads,
 * which all end in bind, or pass an already inflated view to bind directly. bind looks up every
 * child in a fixed order and fails fast if any is absent, so a binding that is built successfully
 * always has every field set.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.R;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final View horLine;

  @NonNull
  public final View line;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mSure;

  @NonNull
  public final TextView mTitle;

  private DialogBaseBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout dialogBg,
      @NonNull View horLine, @NonNull View line, @NonNull TextView mCancel,
      @NonNull TextView mContent, @NonNull ImageView mIcon, @NonNull TextView mSure,
      @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.horLine = horLine;
    this.line = line;
    this.mCancel = mCancel;
    this.mContent = mContent;
    this.mIcon = mIcon;
    this.mSure = mSure;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params written on the root in XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so the method returns
    // the inflated layout itself rather than the parent. The parent is still passed so that layout
    // params can be resolved against it.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // missing.
      id = R.id.dialogBg;
      ConstraintLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.hor_line;
      View horLine = ViewBindings.findChildViewById(rootView, id);
      if (horLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mCancel;
      TextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mSure;
      TextView mSure = ViewBindings.findChildViewById(rootView, id);
      if (mSure == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other view type throws
      // ClassCastException here.
      return new DialogBaseBinding((LinearLayout) rootView, dialogBg, horLine, line, mCancel,
          mContent, mIcon, mSure, mTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
