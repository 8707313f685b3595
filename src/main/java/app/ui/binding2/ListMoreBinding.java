/*
 * View binding for the list_more layout. The root view is a FrameLayout that contains a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent if asked, and then call bind. bind resolves each required
 * view by id and throws if one is missing, so a successful return always holds both views.
 */
package app.ui.binding2;

import app.util2.AppUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;



import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListMoreBinding implements RootBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ListMoreBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps bind working on the inflated root itself.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.list_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that was not found. The recycler view is checked first,
    // so when both are missing the message names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) AppUtils.findViewInDescendants(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) AppUtils.findViewInDescendants(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a FrameLayout.
      return new ListMoreBinding((FrameLayout) rootView, recyclerView, smartRefreshLayout);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
