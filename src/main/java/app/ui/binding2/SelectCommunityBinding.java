/*
 * Binds the item_select_community row: an icon, a label and a divider, plus two aliases, divide
 * for the divider and clickArea for the row root. The constructor takes only three views and
 * derives both aliases from them, so subclasses never supply those. The static inflate and bind
 * overloads create or wrap views for this layout through ViewDataBinding. They use
 * DataBindingUtil's default component when none is given.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class SelectCommunityBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  /** The divider (R.id.divide) under its id's name; = divider. */
  @NonNull
  public final View divide;

  /** The row's click area: the whole row. */
  @NonNull
  public final View clickArea;

  /**
   * Subclasses pass iconView first, then divider, then labelView; divider is typed as a plain
   * View, so any view passed in its place still compiles.
   */
  public SelectCommunityBinding(Object _bindingComponent, View _root,
      ImageView iconView, View divider, TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.divider = divider;
    this.labelView = labelView;
    // Both fields hold the same object, so visibility or listeners set through either one apply to
    // the single divider.
    this.divide = divider;
    // This is _root itself, so a click listener set through clickArea replaces any listener set
    // through getRoot, and the reverse.
    this.clickArea = _root;
  }

  @NonNull
  public static SelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for a new item_select_community view, attached to root only when
    // attachToRoot is true.
    return (SelectCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_community, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SelectCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_community, null, false, component);
  }

  public static SelectCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectCommunityBinding)ViewDataBinding.bind(component, view, R.layout.item_select_community);
  }
}
