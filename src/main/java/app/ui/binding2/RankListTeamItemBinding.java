/*
 * Abstract data binding holder for one team row of a ranking list. It holds five views: the rank
 * number, a level image, the name and two energy texts. The inflate and bind factories all
 * delegate to ViewDataBinding with R.layout.item_rank_list_team. The no-component overloads pass
 * DataBindingUtil's default component, and the concrete subclass supplies the views through the
 * constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class RankListTeamItemBinding extends ViewDataBinding {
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
   * The 0 passed to super means no observable fields are tracked for this row.
   */
  public RankListTeamItemBinding(Object _bindingComponent, View _root,
      TextView energyView, TextView energyView2, ImageView levelView, TextView nameView,
      TextView numView) {
    super(_bindingComponent, _root, 0);
    this.energyView = energyView;
    this.energyView2 = energyView2;
    this.levelView = levelView;
    this.nameView = nameView;
    this.numView = numView;
  }

  @NonNull
  public static RankListTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true, the row is added to root, which
    // a list adapter usually leaves false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding class is chosen by the item_rank_list_team layout id, which makes the
    // cast valid.
    return (RankListTeamItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list_team, root, attachToRoot, component);
  }

  @NonNull
  public static RankListTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached anywhere.
    return (RankListTeamItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list_team, null, false, component);
  }

  @NonNull
  public static RankListTeamItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from item_rank_list_team, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListTeamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is forwarded unchanged to ViewDataBinding.bind.
    return (RankListTeamItemBinding) ViewDataBinding.bind(component, view, R.layout.item_rank_list_team);
  }
}
