/*
 * Holds typed views for a rank list row from item_rank_list_node: a number, a level, an avatar
 * image, a name and an energy value. It offers static inflate and bind entry points that all end
 * in a ViewDataBinding call keyed by that layout id, with the result cast to this type. The
 * deprecated overloads take an explicit component, and the others substitute
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class RankListNodeBinding2 extends ViewDataBinding {

  public final TextView levelView;

  public final ImageView avatarView;

  public final TextView energyView;

  public final TextView nameView;

  public final TextView numView;

  /**
   * The parameters take levelView before numView, so callers must pass them in this order even
   * though the body assigns the number field first.
   */
  public RankListNodeBinding2(Object _bindingComponent, View _root,
      TextView levelView, TextView numView, ImageView avatarView, TextView nameView,
      TextView energyView) {
    // A count of 0 observable fields, so no field change will request a rebind.
    super(_bindingComponent, _root, 0);
    this.numView = numView;
    this.levelView = levelView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.energyView = energyView;
  }

  public static RankListNodeBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankListNodeBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (RankListNodeBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list_node,
        root, attachToRoot, bindingComponent);
  }

  public static RankListNodeBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankListNodeBinding2 inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (RankListNodeBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_list_node,
        null, false, bindingComponent);
  }

  public static RankListNodeBinding2 bind(View view) {
    // Wraps a view that was already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankListNodeBinding2 bind(View view, Object bindingComponent) {
    return (RankListNodeBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.item_rank_list_node);
  }

}
