/*
 * Binding for the act_account_security layout, exposing seven text views as final fields assigned
 * once in the constructor. The phone, WeChat-style wx, password and logoff views are all plain
 * TextViews with no bound variables. The static inflate overloads inflate
 * R.layout.act_account_security through ViewDataBinding.inflateInternal. The bind overloads wrap
 * an already inflated view of that layout. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class ActAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final TextView logoffLabel;

  @NonNull
  public final TextView modifyPassword;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView securityPassword;

  @NonNull
  public final TextView wxLabel;

  @NonNull
  public final TextView wxView;

  /**
   * Arguments are in alphabetical field order, not layout order, so the subclass must pass the
   * mapped views in this same sequence or the fields get the wrong views.
   */
  public ActAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logoffLabel, TextView modifyPassword, TextView phoneLabel, TextView phoneView,
      TextView securityPassword, TextView wxLabel, TextView wxView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoffLabel = logoffLabel;
    this.modifyPassword = modifyPassword;
    this.phoneLabel = phoneLabel;
    this.phoneView = phoneView;
    this.securityPassword = securityPassword;
    this.wxLabel = wxLabel;
    this.wxView = wxView;
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the root is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged along with the layout id; component may be
    // null.
    return ViewDataBinding.<ActAccountSecurityBinding>inflateInternal(inflater, R.layout.act_account_security, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAccountSecurityBinding>inflateInternal(inflater, R.layout.act_account_security, null, false, component);
  }

  /**
   * The view passed in must be the root of act_account_security, since that is the layout id bind
   * checks against.
   */
  public static ActAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActAccountSecurityBinding>bind(component, view, R.layout.act_account_security);
  }
}
