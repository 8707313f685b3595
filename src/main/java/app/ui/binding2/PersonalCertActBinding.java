/*
 * Abstract data binding holder for the personal certification screen. It exposes two EditText
 * inputs and one action TextView. The static inflate and bind overloads all funnel into
 * ViewDataBinding with R.layout.act_personal_cert, and the overloads without a component use
 * DataBindingUtil's default component. A concrete subclass locates the views and passes them to
 * the constructor in the order idView, nameView, actionView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class PersonalCertActBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final EditText idView;

  @NonNull
  public final EditText nameView;

  /**
   * The 0 given to super declares no observable local fields, so this binding never rebinds
   * because a field changed.
   */
  public PersonalCertActBinding(Object _bindingComponent, View _root,
      EditText idView, EditText nameView, TextView actionView) {
    super(_bindingComponent, _root, 0);
    this.idView = idView;
    this.nameView = nameView;
    this.actionView = actionView;
  }

  @NonNull
  public static PersonalCertActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCertActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes act_personal_cert produces this binding type, which is true because
    // inflateInternal chooses the class by layout id.
    return (PersonalCertActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_personal_cert, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCertActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCertActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (PersonalCertActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_personal_cert, null, false, component);
  }

  @NonNull
  public static PersonalCertActBinding bind(@NonNull View view) {
    // Binds an existing act_personal_cert view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCertActBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through to ViewDataBinding.bind, which returns the binding
    // registered for this layout.
    return (PersonalCertActBinding) ViewDataBinding.bind(component, view, R.layout.act_personal_cert);
  }
}
