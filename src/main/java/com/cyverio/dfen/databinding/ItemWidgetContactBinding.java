/*
 * View binding for item_widget_contact that resolves eight required children under a
 * ConstraintLayout root and exposes them as final fields. inflate always inflates without
 * attaching and then optionally adds the root to the parent, before handing it to bind. bind looks
 * children up by id in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException naming that id's resource. Ids come from the app's R class, except
 * bottom_line, which uses the imported com.hyphenate.easeui.R.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class ItemWidgetContactBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView unreadMsgNumber;

  /**
   * Private so instances only come from bind, after every view has been found.
   */
  private ItemWidgetContactBinding(@NonNull ConstraintLayout rootView, @NonNull EaseImageView avatar,
      @NonNull View bottomLine, @NonNull ConstraintLayout clUser, @NonNull TextView header,
      @NonNull TextView label, @NonNull TextView name, @NonNull TextView signature,
      @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomLine = bottomLine;
    this.clUser = clUser;
    this.header = header;
    this.label = label;
    this.name = name;
    this.signature = signature;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView below keeps the inflated root itself as the
    // returned view. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(com.cyverio.dfen.R.layout.item_widget_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetContactBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id still holds the missing view's id.
    // For example, if label is absent, the exception names label's resource and the later lookups
    // never run.
    missingId: {
      id = com.cyverio.dfen.R.id.avatar;
      EaseImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // This id comes from the easeui R class imported at the top, not from com.cyverio.dfen.R like
      // the others.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = com.cyverio.dfen.R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = com.cyverio.dfen.R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = com.cyverio.dfen.R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = com.cyverio.dfen.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.cyverio.dfen.R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = com.cyverio.dfen.R.id.unread_msg_number;
      TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ItemWidgetContactBinding((ConstraintLayout) rootView, avatar, bottomLine, clUser,
          header, label, name, signature, unreadMsgNumber);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
