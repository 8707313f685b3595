/*
 * View binding for act_chat_pick_at_user, with a ConstraintLayout root and five required children:
 * a floating header, a user list, a letter sidebar, a refresh layout and a title bar. inflate
 * always inflates detached, adds the root to the parent by hand if asked, and then calls bind.
 * bind looks up each child by id and builds the binding only when all five are found. Otherwise it
 * throws with the resource name of the first missing id.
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

import com.cyverio.dfen.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActChatPickAtUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final EaseRecyclerView rvPickUserList;

  @NonNull
  public final EaseSidebar sideBarPickUser;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EaseTitleBar titleBarPick;

  private ActChatPickAtUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingHeader, @NonNull EaseRecyclerView rvPickUserList,
      @NonNull EaseSidebar sideBarPickUser, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull EaseTitleBar titleBarPick) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.rvPickUserList = rvPickUserList;
    this.sideBarPickUser = sideBarPickUser;
    this.srlRefresh = srlRefresh;
    this.titleBarPick = titleBarPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChatPickAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the returned root has no parent and default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatPickAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the root itself, so the value passed
    // to bind is the inflated root, not the parent. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.act_chat_pick_at_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChatPickAtUserBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still names the view that was not found. For
    // example, if srl_refresh is absent, id is R.id.srl_refresh and the exception message carries
    // its resource name.
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.rv_pick_user_list;
      EaseRecyclerView rvPickUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvPickUserList == null) {
        break missingId;
      }

      id = R.id.side_bar_pick_user;
      EaseSidebar sideBarPickUser = ViewBindings.findChildViewById(rootView, id);
      if (sideBarPickUser == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar_pick;
      EaseTitleBar titleBarPick = ViewBindings.findChildViewById(rootView, id);
      if (titleBarPick == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; any other view type
      // throws ClassCastException here.
      return new ActChatPickAtUserBinding((ConstraintLayout) rootView, floatingHeader,
          rvPickUserList, sideBarPickUser, srlRefresh, titleBarPick);
    }
    // Reached only through a break, after a required child lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
