/*
 * Binds tab_layout_common_item, a ConstraintLayout holding two TextViews, mTabTextView and tag.
 * Both inflate overloads inflate the layout unattached, optionally add the root to the given
 * parent, then call bind. bind looks the children up in order and throws a NullPointerException
 * naming the first missing id, so a returned binding has both fields set.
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

public final class TabLayoutCommonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTabTextView;

  @NonNull
  public final TextView tag;

  private TabLayoutCommonItemBinding(@NonNull ConstraintLayout rootView,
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
  public static TabLayoutCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that inflate returns the layout root, not the
    // parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tab_layout_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutCommonItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the error path after the block can name whichever
      // view was not found.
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

      return new TabLayoutCommonItemBinding((ConstraintLayout) rootView, mTabTextView, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
