/*
 * Holds the titleView of the item_user_manager layout and supplies bind and inflate factories for
 * it. Overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding and cast the result to this
 * class. A subclass fills titleView through the constructor.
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

public abstract class ItemUserManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  public ItemUserManagerBinding(Object _bindingComponent, View _root,
      TextView titleView) {
    // The 0 means no observable fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public static ItemUserManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with a non-null root and attachToRoot false lets root supply layout params without
    // adding the view, which is what list containers such as RecyclerView need for their rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserManagerBinding) ViewDataBinding.bind(component, view, R.layout.item_user_manager);
  }

  @Deprecated
  @NonNull
  public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUserManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_manager, null, false, component);
  }
}
