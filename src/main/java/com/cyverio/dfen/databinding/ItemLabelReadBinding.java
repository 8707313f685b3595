/*
 * Looks up the label-read layout's views by id with plain view binding, with no data and no
 * rebinding involved. inflate creates the FrameLayout root and passes it to bind, which finds
 * titleView and valueView. If either one is absent, bind throws a NullPointerException naming the
 * missing id's resource name.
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

public final class ItemLabelReadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  private ItemLabelReadBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemLayout,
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
  public static ItemLabelReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the new root, not the parent. The root is
    // then added by hand only when asked.
    View root = inflater.inflate(2131493094, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelReadBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The root itself serves as the item layout. The cast throws if the root is not a
      // FrameLayout.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = com.cyverio.dfen.home.R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        // Leaves the block and skips the constructor, reaching the throw below.
        break missingId;
      }

      id = com.cyverio.dfen.home.R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new ItemLabelReadBinding((FrameLayout) rootView, itemLayout, titleView, valueView);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing
    // valueView is reported by its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
