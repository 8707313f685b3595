/*
 * Abstract data-binding holder for the item_vote layout. It exposes the action image, title and
 * content text, the two item text views, a progress frame with its inner view, the root
 * LinearLayout and the avatar subtitle view, plus a bindable VoteBinder. Every inflate and bind
 * factory resolves to R.layout.item_vote through ViewDataBinding helpers. The default-component
 * overloads forward to the deprecated ones that take an explicit component. The concrete subclass
 * supplies setData and the rebind work.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import com.cyverio.dfen.mine.ui.community.binder.VoteBinder;
import com.cyverio.dfen.widget.UserAvatarSubTitleView;

public abstract class ItemVoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemView1;

  @NonNull
  public final TextView itemView2;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final View progressView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final UserAvatarSubTitleView userAvatarSubTitleView;

  /**
   * Set only through the subclass's setData; getData returns it as stored.
   */
  @Bindable
  public VoteBinder mData;

  /**
   * Takes views the subclass already pulled from its slot array and assigns them; no lookup
   * happens here.
   */
  public ItemVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView action, TextView contentView, LinearLayout itemLayout, TextView itemView1,
      TextView itemView2, FrameLayout progressLayout, View progressView, TextView titleView,
      UserAvatarSubTitleView userAvatarSubTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.contentView = contentView;
    this.itemLayout = itemLayout;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.progressLayout = progressLayout;
    this.progressView = progressView;
    this.titleView = titleView;
    this.userAvatarSubTitleView = userAvatarSubTitleView;
  }

  /**
   * Abstract because storing the value and any rebind behaviour belong to the concrete class.
   */
  public abstract void setData(@Nullable VoteBinder data);

  @Nullable
  public VoteBinder getData() {
    return mData;
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so call sites stay free of component handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the root is attached to the given parent follows attachToRoot as passed through.
    return ViewDataBinding.<ItemVoteBinding>inflateInternal(inflater, R.layout.item_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached from any parent; the caller attaches the root itself.
    return ViewDataBinding.<ItemVoteBinding>inflateInternal(inflater, R.layout.item_vote, null, false, component);
  }

  public static ItemVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the helper's result, so the view must come from item_vote for the cast to hold.
    return (ItemVoteBinding)bind(component, view, R.layout.item_vote);
  }
}
