/*
 * View binding for act_circle_chat, whose root FrameLayout is also its only bound view. inflate
 * inflates detached and adds the root to the parent only when asked. bind then wraps the root.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyverio.dfen.R;

public final class ActCircleChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActCircleChatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCircleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCircleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root manually, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.act_circle_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCircleChatBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException named rootView, despite
    // the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so rootView and container are the same FrameLayout; a
    // non-FrameLayout root throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActCircleChatBinding((FrameLayout) rootView, container);
  }
}
