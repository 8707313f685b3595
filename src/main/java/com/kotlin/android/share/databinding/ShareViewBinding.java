/*
 * Binds the share_view layout, whose LinearLayout root carries a title text view and two indexed
 * slots, each made of a FrameLayout shareN, an image iconN and a text titleN. inflate creates the
 * tree and forwards it to bind. bind looks up the seven children by id, places the root itself in
 * both the private root field and the public rootView field, and throws on the first absent child.
 * Because both root fields hold one object, changes made through either are seen by the other.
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


public final class ShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final ImageView icon1;

  /**
   * A public field named rootView that holds the root itself, not a child. Code reading it gets
   * what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout share0;

  @NonNull
  public final FrameLayout share1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title0;

  @NonNull
  public final TextView title1;

  private ShareViewBinding(@NonNull LinearLayout root, @NonNull ImageView icon0,
      @NonNull ImageView icon1, @NonNull LinearLayout rootView, @NonNull FrameLayout share0,
      @NonNull FrameLayout share1, @NonNull TextView title, @NonNull TextView title0,
      @NonNull TextView title1) {
    this.root = root;
    this.icon0 = icon0;
    this.icon1 = icon1;
    this.rootView = rootView;
    this.share0 = share0;
    this.share1 = share1;
    this.title = title;
    this.title0 = title0;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the root is returned on its own, without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so that bind always
    // receives the share_view root.
    View root = inflater.inflate(R.layout.share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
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

      // The local carries a trailing underscore because the parameter is already called rootView.
      // The cast runs after icon0 and icon1 are found but before the share lookups, so a
      // non-LinearLayout root fails at this point.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      // title has no suffix and is checked before title0 and title1. If all three are missing, the
      // unsuffixed title is the one named.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The root appears twice in this call, first as the private root and then as the public
      // rootView field.
      return new ShareViewBinding((LinearLayout) rootView, icon0, icon1, rootView_, share0, share1,
          title, title0, title1);
    }
    // Only a break reaches this line, so id always holds the id of the first child not found,
    // never a leftover from a successful lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
