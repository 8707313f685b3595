/*
 * Declares the view handles of the act_read layout: one TextView and thirteen nested
 * ItemLabelReadBinding objects, one for each included label block. It also provides static
 * factories that inflate act_read or attach to an existing view. The factories delegate to
 * ViewDataBinding, which constructs the concrete binding and passes the located view and nested
 * bindings into the constructor. Callers then reach the views inside each label block through that
 * nested binding's own fields.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class ActReadBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView2;

  /**
   * The nested-binding fields are ordered alphabetically, not in screen order; the concrete
   * binding decides which layout slot feeds each one.
   */
  @NonNull
  public final ItemLabelReadBinding browseLayout;

  @NonNull
  public final ItemLabelReadBinding commentLayout;

  @NonNull
  public final ItemLabelReadBinding forwardLayout;

  @NonNull
  public final ItemLabelReadBinding getCommentLayout;

  @NonNull
  public final ItemLabelReadBinding getForwardLayout;

  @NonNull
  public final ItemLabelReadBinding getPraiseLayout;

  @NonNull
  public final ItemLabelReadBinding itemLayout31;

  @NonNull
  public final ItemLabelReadBinding itemLayout32;

  @NonNull
  public final ItemLabelReadBinding myReadLayout;

  @NonNull
  public final ItemLabelReadBinding postLayout;

  @NonNull
  public final ItemLabelReadBinding praiseLayout;

  @NonNull
  public final ItemLabelReadBinding publishLayout;

  @NonNull
  public final ItemLabelReadBinding readLayout;

  /**
   * Stores each argument as given without checking it, so the values passed in by the concrete
   * binding are exactly what callers will see.
   */
  public ActReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView2, ItemLabelReadBinding browseLayout, ItemLabelReadBinding commentLayout,
      ItemLabelReadBinding forwardLayout, ItemLabelReadBinding getCommentLayout,
      ItemLabelReadBinding getForwardLayout, ItemLabelReadBinding getPraiseLayout,
      ItemLabelReadBinding itemLayout31, ItemLabelReadBinding itemLayout32,
      ItemLabelReadBinding myReadLayout, ItemLabelReadBinding postLayout,
      ItemLabelReadBinding praiseLayout, ItemLabelReadBinding publishLayout,
      ItemLabelReadBinding readLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView2 = actionView2;
    this.browseLayout = browseLayout;
    this.commentLayout = commentLayout;
    this.forwardLayout = forwardLayout;
    this.getCommentLayout = getCommentLayout;
    this.getForwardLayout = getForwardLayout;
    this.getPraiseLayout = getPraiseLayout;
    this.itemLayout31 = itemLayout31;
    this.itemLayout32 = itemLayout32;
    this.myReadLayout = myReadLayout;
    this.postLayout = postLayout;
    this.praiseLayout = praiseLayout;
    this.publishLayout = publishLayout;
    this.readLayout = readLayout;
  }

  @NonNull
  public static ActReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // With a null parent and attachToRoot false, LayoutInflater applies no parent layout params to
    // the act_read root, and the caller is left to attach the view.
    return ViewDataBinding.<ActReadBinding>inflateInternal(inflater, R.layout.act_read, null, false, component);
  }

  @NonNull
  public static ActReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, LayoutInflater adds the inflated hierarchy
    // to root, while the binding still refers to the act_read views.
    return ViewDataBinding.<ActReadBinding>inflateInternal(inflater, R.layout.act_read, root, attachToRoot, component);
  }

  /**
   * Use this on a view already inflated from act_read, for example one found in an existing
   * hierarchy.
   */
  public static ActReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActReadBinding)bind(component, view, R.layout.act_read);
  }
}
