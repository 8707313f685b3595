/*
 * Holds the single nodeView of the act_my_node layout and offers the usual ways to obtain a
 * binding for it. The short bind and inflate overloads add DataBindingUtil's default component and
 * call the deprecated overloads. Those pass the layout id to ViewDataBinding and cast what it
 * returns to this class.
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

public abstract class ActMyNodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView nodeView;

  public ActMyNodeBinding(Object _bindingComponent, View _root,
      TextView nodeView) {
    // No observable fields are tracked, hence the 0.
    super(_bindingComponent, _root, 0);
    this.nodeView = nodeView;
  }

  public static ActMyNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyNodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMyNodeBinding) ViewDataBinding.bind(component, view, R.layout.act_my_node);
  }

  @Deprecated
  @NonNull
  public static ActMyNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActMyNodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_my_node, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root stays detached, so the caller has to add getRoot() to a
    // container before it is shown.
    return (ActMyNodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_my_node, null, false, component);
  }
}
