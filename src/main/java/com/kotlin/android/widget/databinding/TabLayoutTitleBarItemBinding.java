/*
 * Wraps the views of tab_layout_title_bar_item, a ConstraintLayout root with the TextViews
 * mTabTextView and tag, behind final fields. Either inflate overload ends in bind, which checks
 * the two children in order and fails on the first absent one. Callers therefore never receive a
 * binding with a null field.
 */
package com.kotlin.android.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.widget.R;

public final class TabLayoutTitleBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTabTextView;

  @NonNull
  public final TextView tag;

  private TabLayoutTitleBarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTabTextView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.mTabTextView = mTabTextView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutTitleBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutTitleBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout_title_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutTitleBarItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // If mTabTextView is missing, tag is never looked up and the exception names mTabTextView.
      id = R.id.mTabTextView;
      TextView mTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTabTextView == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast succeeds only when the root view is a ConstraintLayout.
      return new TabLayoutTitleBarItemBinding((ConstraintLayout) rootView, mTabTextView, tag);
    }
    // getResourceName gives the readable package:type/name form for the message instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
