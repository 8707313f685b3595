/*
 * Declares the six TextView fields of the item_points_store_item layout and the factories that
 * return a binding for it. A concrete class such as ItemPointsBinding builds the views and passes
 * them, in this constructor's parameter order, to be stored in final fields. The no-component
 * overloads add DataBindingUtil's default component and delegate to the deprecated overloads,
 * which let ViewDataBinding bind or inflate the layout and cast the result.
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

public abstract class PointsStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView pointsView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView itemView1;

  @NonNull
  public final TextView itemView2;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView titleView;

  public PointsStoreItemBinding(Object _bindingComponent, View _root,
      TextView pointsView, TextView dateView, TextView itemView1, TextView itemView2,
      TextView stateView, TextView titleView) {
    // No observable fields are watched, matching ItemPointsBinding's onFieldChange returning
    // false.
    super(_bindingComponent, _root, 0);
    this.pointsView = pointsView;
    this.dateView = dateView;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.stateView = stateView;
    this.titleView = titleView;
  }

  public static PointsStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointsStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointsStoreItemBinding) ViewDataBinding.bind(component, view, R.layout.item_points_store_item);
  }

  @Deprecated
  @NonNull
  public static PointsStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, only root's layout params
    // are borrowed and attaching is left to the caller.
    return (PointsStoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_points_store_item,
      root, attachToRoot, component);
  }

  @NonNull
  public static PointsStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view gets no layout params from inflation.
    return (PointsStoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_points_store_item, null, false, component);
  }
}
