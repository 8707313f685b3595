/*
 * Binds the share_more_view layout, whose LinearLayout root holds a FrameLayout, an IndicatorView
 * and a ViewPager. The root itself is also exposed as the moreView field. inflate builds the tree
 * and passes it to bind. bind finds the three children by id, fills moreView from the root without
 * a lookup, and throws on the first missing child. getRoot and moreView therefore always refer to
 * the same object.
 */
package com.kotlin.android.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kotlin.android.share.ui.widget.IndicatorView;
import com.kotlin.android.share.R;

public final class ShareMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout indicatorMore;

  @NonNull
  public final IndicatorView moreIndicatorView;

  /**
   * Holds the same LinearLayout as rootView, since bind casts the root and stores that cast here
   * rather than searching for a child.
   */
  @NonNull
  public final LinearLayout moreView;

  @NonNull
  public final ViewPager moreViewPager;

  private ShareMoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout indicatorMore, @NonNull IndicatorView moreIndicatorView,
      @NonNull LinearLayout moreView, @NonNull ViewPager moreViewPager) {
    this.rootView = rootView;
    this.indicatorMore = indicatorMore;
    this.moreIndicatorView = moreIndicatorView;
    this.moreView = moreView;
    this.moreViewPager = moreViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent decides separately whether the new
    // root is added to it.
    View root = inflater.inflate(R.layout.share_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMoreViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The resource name is underscored (indicator_more) while the field is camelCase, so a
      // search by field name will not find the id constant.
      id = R.id.indicator_more;
      FrameLayout indicatorMore = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMore == null) {
        break missingId;
      }

      id = R.id.moreIndicatorView;
      IndicatorView moreIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (moreIndicatorView == null) {
        break missingId;
      }

      // No lookup here: the root fills moreView. The cast sits between lookups, so a root that is
      // not a LinearLayout throws ClassCastException only after indicatorMore and
      // moreIndicatorView were found, and before moreViewPager is checked.
      LinearLayout moreView = (LinearLayout) rootView;

      id = R.id.moreViewPager;
      ViewPager moreViewPager = ViewBindings.findChildViewById(rootView, id);
      if (moreViewPager == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root, so the root and moreView reference
      // the same instance.
      return new ShareMoreViewBinding((LinearLayout) rootView, indicatorMore, moreIndicatorView,
          moreView, moreViewPager);
    }
    // Reached only through a break, so id names the child whose lookup failed, in the form
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
