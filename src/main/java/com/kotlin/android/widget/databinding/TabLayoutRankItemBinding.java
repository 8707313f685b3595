/*
 * Gives typed access to tab_layout_rank_item: the ConstraintLayout root plus the TextViews
 * mTabTextView and tag. Inflation always goes through bind, which resolves mTabTextView first and
 * then tag. It stops and throws with the resource name of whichever view is missing first.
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

public final class TabLayoutRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTabTextView;

  @NonNull
  public final TextView tag;

  private TabLayoutRankItemBinding(@NonNull ConstraintLayout rootView,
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
  public static TabLayoutRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved against it. Attaching is left to
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_layout_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutRankItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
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

      // The root must be a ConstraintLayout; any other root type fails with ClassCastException.
      return new TabLayoutRankItemBinding((ConstraintLayout) rootView, mTabTextView, tag);
    }
    // Runs only when a lookup breaks out. For example, if tag is absent, id still holds R.id.tag
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
