/*
 * Holds the five TextViews of the item_my_node_item row (a title plus node name, level, status and
 * count) and offers static ways to get a binding for that layout. inflate creates new views
 * through ViewDataBinding.inflateInternal, and bind wraps existing views through
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default one. A
 * subclass supplies the views through the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class MyNodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nodeCountView;

  @NonNull
  public final TextView nodeLevelView;

  @NonNull
  public final TextView nodeNameView;

  @NonNull
  public final TextView nodeStatusView;

  @NonNull
  public final TextView titleView;

  /**
   * Every argument is a TextView, so a subclass that passes them out of this order still compiles
   * but puts the wrong view in each field.
   */
  public MyNodeItemBinding(Object _bindingComponent, View _root,
      TextView nodeCountView, TextView nodeLevelView, TextView nodeNameView, TextView nodeStatusView,
      TextView titleView) {
    // Zero observable fields are registered for change tracking.
    super(_bindingComponent, _root, 0);
    this.nodeCountView = nodeCountView;
    this.nodeLevelView = nodeLevelView;
    this.nodeNameView = nodeNameView;
    this.nodeStatusView = nodeStatusView;
    this.titleView = titleView;
  }

  @NonNull
  public static MyNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyNodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_node_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyNodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_node_item, null, false, component);
  }

  public static MyNodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyNodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_my_node_item; the binding found or created for it is cast
    // to this class.
    return (MyNodeItemBinding)ViewDataBinding.bind(component, view, R.layout.item_my_node_item);
  }
}
