/*
 * Exposes the views of the item_rank_list_team row as typed fields, together with the RankTeamItem
 * shown in that row. It also offers static factories that either inflate the layout or attach to a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_rank_list_team, and these build the concrete binding. The subclass
 * constructor fills the final view fields once, before any caller gets the object. Writing mData
 * is left to the subclass's setData, while getData here only reads it.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

import app.rank.TeamRankItemBinder;

public abstract class ItemRankListTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView energyView;

  @NonNull
  public final TextView energyView2;

  @NonNull
  public final ImageView levelView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView numView;

  /**
   * Shared with the subclass, which assigns it in setData; getData returns it as is, so it is null
   * until a value is set.
   */
  @Bindable
  public TeamRankItemBinder mData;

  /**
   * Takes views that the subclass has already found in the inflated tree; _localFieldCount goes
   * straight to ViewDataBinding unchanged.
   */
  public ItemRankListTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView energyView, TextView energyView2, ImageView levelView, TextView nameView,
      TextView numView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyView = energyView;
    this.energyView2 = energyView2;
    this.levelView = levelView;
    this.nameView = nameView;
    this.numView = numView;
  }

  public abstract void setData(@Nullable TeamRankItemBinder data);

  @Nullable
  public TeamRankItemBinder getData() {
    return mData;
  }

  /**
   * Uses the default component. With attachToRoot true the row is added to root at once; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemRankListTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankListTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankListTeamBinding>inflateInternal(inflater, R.layout.item_rank_list_team, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row's root view gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ItemRankListTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankListTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankListTeamBinding>inflateInternal(inflater, R.layout.item_rank_list_team, null, false, component);
  }

  /**
   * The view must have been inflated from item_rank_list_team; the result is cast to this type.
   */
  public static ItemRankListTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankListTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankListTeamBinding)bind(component, view, R.layout.item_rank_list_team);
  }
}
