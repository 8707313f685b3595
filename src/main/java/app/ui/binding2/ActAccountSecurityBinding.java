/*
 * Holds five TextView references for the act_account_security layout on top of ViewDataBinding and
 * offers static ways to inflate or bind that layout. The three overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads. Those call into
 * ViewDataBinding and cast the returned binding to this type. The class is abstract, so the object
 * handed back is whatever concrete subclass the data binding library maps to this layout.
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

public abstract class ActAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  public ActAccountSecurityBinding(Object _bindingComponent, View _root,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so no field-change
    // listeners are set up for this binding.
    super(_bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActAccountSecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_account_security, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root's layout_ attributes from the XML are
    // not turned into layout params, and the root comes back detached for the caller to add.
    return (ActAccountSecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_account_security, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAccountSecurityBinding) ViewDataBinding.bind(component, view, R.layout.act_account_security);
  }
}
