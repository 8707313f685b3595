/*
 * Abstract data binding for the item_team_user layout, holding an optional avatar binding and four
 * TextViews, with static inflate and bind helpers. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those go through
 * ViewDataBinding with R.layout.item_team_user and cast the result to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemTeamUserBinding extends ViewDataBinding {
  /**
   * Unlike the other fields this one may be null: ItemTeamUserDetailBinding passes null when its
   * avatar slot was not found in the layout.
   */
  @Nullable
  public final ViewUserAvatarBinding avatarBinding;

  @NonNull
  public final TextView energyView;

  @NonNull
  public final TextView readView;

  @NonNull
  public final TextView teamView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter order is avatar, energy, read, team, title; ItemTeamUserDetailBinding supplies slots
   * 2, 7, 9, 8 and 3 in that order.
   */
  public ItemTeamUserBinding(Object _bindingComponent, View _root,
      ViewUserAvatarBinding avatarBinding, TextView energyView, TextView readView, TextView teamView,
      TextView titleView) {
    // Zero observable fields are tracked for this binding.
    super(_bindingComponent, _root, 0);
    this.avatarBinding = avatarBinding;
    this.energyView = energyView;
    this.readView = readView;
    this.teamView = teamView;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeamUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTeamUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_team_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the row is returned detached for the caller to add.
    return (ItemTeamUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_team_user, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTeamUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeamUserBinding) ViewDataBinding.bind(component, view, R.layout.item_team_user);
  }
}
