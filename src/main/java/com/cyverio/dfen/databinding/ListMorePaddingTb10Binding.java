/*
 * View binding for list_more_padding_tb10 with the same shape as ListMoreBinding: a FrameLayout
 * root holding a RecyclerView and a SmartRefreshLayout. inflate takes the layout as a numeric
 * resource id rather than an R field. It inflates detached, optionally adds the root to the given
 * parent, and then binds it. bind fails fast, throwing a NullPointerException that names the first
 * of the two required views it cannot find.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListMorePaddingTb10Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ListMorePaddingTb10Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMorePaddingTb10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMorePaddingTb10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is given as a literal number, so it must stay in step with the resource table.
    View root = inflater.inflate(2131493417, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMorePaddingTb10Binding bind(@NonNull View rootView) {
    int id;
    // Looks up the RecyclerView before the SmartRefreshLayout and breaks at the first absence,
    // leaving that view's id in id for the message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Built only when both children exist; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ListMorePaddingTb10Binding((FrameLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // Only reached after a failed lookup, so id always holds a real view id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
