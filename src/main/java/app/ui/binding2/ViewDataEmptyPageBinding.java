/*
 * Exposes the empty-message TextView of the view_data_empty_page layout and the static helpers
 * that get a binding for it. inflate creates views through ViewDataBinding.inflateInternal, and
 * bind wraps existing ones through ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil's default. EmptyPageBindingImpl supplies the TextView from slot 2 of its view
 * array.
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

/**
 * 无数据页
 */
public abstract class ViewDataEmptyPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  /**
   * The one view a subclass must supply; zero observable fields are registered with
   * ViewDataBinding.
   */
  public ViewDataEmptyPageBinding(Object _bindingComponent, View _root, TextView empty) {
    super(_bindingComponent, _root, 0);
    this.empty = empty;
  }

  @NonNull
  public static ViewDataEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDataEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDataEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDataEmptyPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_data_empty_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDataEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewDataEmptyPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_data_empty_page, null, false, component);
  }

  public static ViewDataEmptyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDataEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be a view_data_empty_page root.
    return (ViewDataEmptyPageBinding)ViewDataBinding.bind(component, view, R.layout.view_data_empty_page);
  }
}
