/*
 * Looks up the label-team layout's views by id with plain view binding, with no data object or
 * dirty flags. inflate builds the FrameLayout root without attaching it, optionally adds it to the
 * parent, then calls bind. bind requires both titleView and valueView and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLabelTeamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  private ItemLabelTeamBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemLayout,
      @NonNull TextView titleView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent. That root is
    // what bind needs, and it is added to the parent separately.
    View root = inflater.inflate(2131493095, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTeamBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so the exception below reports exactly the missing view.
    int id;
    missingId: {
      // The root doubles as itemLayout, so both fields point to the same view. The cast throws if
      // the root is not a FrameLayout.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = com.cyverio.dfen.home.R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        // Jumps past the constructor to the error path once a required view is absent.
        break missingId;
      }

      id = com.cyverio.dfen.home.R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new ItemLabelTeamBinding((FrameLayout) rootView, itemLayout, titleView, valueView);
    }
    // Resolves the id to its resource name so the message names the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
