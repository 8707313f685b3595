/*
 * Provides binding creation for the act_points_store layout without exposing any of its views as
 * fields. The inflate overloads build new views through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap existing ones through ViewDataBinding.bind. The variants without a component
 * pass DataBindingUtil's default. A subclass needs only the component and the root view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class PointsStoreBinding extends ViewDataBinding {
  public PointsStoreBinding(Object _bindingComponent, View _root
      ) {
    // No views are stored and no observable fields are tracked; callers reach the layout through
    // getRoot.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static PointsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PointsStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_points_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PointsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PointsStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_points_store, null, false, component);
  }

  public static PointsStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_points_store.
    return (PointsStoreBinding)ViewDataBinding.bind(component, view, R.layout.act_points_store);
  }
}
