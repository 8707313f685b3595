/*
 * Abstract data binding holder for the strength screen. It exposes a single strengthView TextView.
 * The static inflate and bind overloads resolve to ViewDataBinding with R.layout.act_strength, and
 * those without a component use DataBindingUtil's default component. A concrete subclass finds the
 * view and passes it into the constructor.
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

public abstract class StrengthActBinding extends ViewDataBinding {
  @NonNull
  public final TextView strengthView;

  /**
   * The 0 given to super declares no observable local fields for this binding.
   */
  public StrengthActBinding(Object _bindingComponent, View _root,
      TextView strengthView) {
    super(_bindingComponent, _root, 0);
    this.strengthView = strengthView;
  }

  @NonNull
  public static StrengthActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrengthActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal selects the concrete class for act_strength, so the cast holds.
    return (StrengthActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_strength, root, attachToRoot, component);
  }

  @NonNull
  public static StrengthActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrengthActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, and the caller must add it to a hierarchy.
    return (StrengthActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_strength, null, false, component);
  }

  @NonNull
  public static StrengthActBinding bind(@NonNull View view) {
    // Binds an already inflated act_strength tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrengthActBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind produces for act_strength.
    return (StrengthActBinding) ViewDataBinding.bind(component, view, R.layout.act_strength);
  }
}
