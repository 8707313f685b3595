/*
 * Abstract data binding for the view_net_error_page layout, exposing only messageView, plus static
 * inflate and bind helpers. NetErrorIconBinding extends it and passes slot 1 of its view array as
 * messageView. Overloads without a component take DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. Those call ViewDataBinding with R.layout.view_net_error_page
 * and cast the result.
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

public abstract class ViewNetErrorPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  public ViewNetErrorPageBinding(Object _bindingComponent, View _root,
      TextView messageView) {
    // No observable fields are tracked, so the local field count is 0.
    super(_bindingComponent, _root, 0);
    this.messageView = messageView;
  }

  @NonNull
  public static ViewNetErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNetErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNetErrorPageBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNetErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewNetErrorPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_net_error_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNetErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout_ attributes are not applied and the root is
    // returned detached.
    return (ViewNetErrorPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_net_error_page, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewNetErrorPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNetErrorPageBinding) ViewDataBinding.bind(component, view, R.layout.view_net_error_page);
  }
}
