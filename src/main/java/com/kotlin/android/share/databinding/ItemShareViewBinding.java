/*
 * Binds the item_share_view layout, a LinearLayout root with twelve required children. The
 * children are named in four groups by suffix 0 to 3: a FrameLayout shareN, an image iconN and a
 * text titleN. inflate produces the tree and always routes it through bind. bind resolves all
 * twelve by id in a fixed order and throws, naming the id, on the first that is absent. A caller
 * receives either a fully populated binding or an exception, never a partial one.
 */
package com.kotlin.android.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kotlin.android.share.R;


public final class ItemShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are grouped by suffix rather than held in arrays, so code that walks all four slots has
   * to name each field explicitly.
   */
  @NonNull
  public final ImageView icon0;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final FrameLayout share0;

  @NonNull
  public final FrameLayout share1;

  @NonNull
  public final FrameLayout share2;

  @NonNull
  public final FrameLayout share3;

  @NonNull
  public final TextView title0;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Private, so the only route to an instance is bind, which has already checked every one of the
   * twelve references against null.
   */
  private ItemShareViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon0,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull FrameLayout share0, @NonNull FrameLayout share1, @NonNull FrameLayout share2,
      @NonNull FrameLayout share3, @NonNull TextView title0, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.icon0 = icon0;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.share0 = share0;
    this.share1 = share1;
    this.share2 = share2;
    this.share3 = share3;
    this.title0 = title0;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching happens separately, because attaching
    // inside inflate would make it return the parent rather than the item root.
    View root = inflater.inflate(R.layout.item_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go by kind, not by slot: all icons first, then all shares, then all titles. If icon2
    // and title0 are both missing, icon2 is reported, because icons are searched before titles.
    missingId: {
      id = R.id.icon0;
      ImageView icon0 = ViewBindings.findChildViewById(rootView, id);
      if (icon0 == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      // The four share containers are found only after all icons succeeded, so a missing share
      // view is reported only when every icon exists.
      id = R.id.share0;
      FrameLayout share0 = ViewBindings.findChildViewById(rootView, id);
      if (share0 == null) {
        break missingId;
      }

      id = R.id.share1;
      FrameLayout share1 = ViewBindings.findChildViewById(rootView, id);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.share2;
      FrameLayout share2 = ViewBindings.findChildViewById(rootView, id);
      if (share2 == null) {
        break missingId;
      }

      id = R.id.share3;
      FrameLayout share3 = ViewBindings.findChildViewById(rootView, id);
      if (share3 == null) {
        break missingId;
      }

      id = R.id.title0;
      TextView title0 = ViewBindings.findChildViewById(rootView, id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all twelve lookups, so a wrong root type
      // surfaces only when the children match.
      return new ItemShareViewBinding((LinearLayout) rootView, icon0, icon1, icon2, icon3, share0,
          share1, share2, share3, title0, title1, title2, title3);
    }
    // The message carries the full resource name of the first missing id, so a layout that drops
    // any one slot's view can be identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
