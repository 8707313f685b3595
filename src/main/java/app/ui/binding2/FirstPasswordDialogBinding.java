/*
 * Abstract binding for the first-password dialog layout, exposing two password inputs, a hint text
 * and an agreement text that a concrete subclass supplies. Static factories either inflate that
 * layout or bind an existing view of it. The overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated forms that take one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class FirstPasswordDialogBinding extends ViewDataBinding {

    @NonNull
    public final EditText firstPasswordInput;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final EditText secondPasswordInput;

    @NonNull
    public final TextView agreement;

    public FirstPasswordDialogBinding(Object _bindingComponent, View _root,
        TextView agreement,
        EditText firstPasswordInput, EditText secondPasswordInput, TextView hintView) {
      // The 0 means no observable fields are tracked.
      super(_bindingComponent, _root, 0);
        this.agreement = agreement;
        this.firstPasswordInput = firstPasswordInput;
        this.secondPasswordInput = secondPasswordInput;
        this.hintView = hintView;
    }

  
    public static FirstPasswordDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FirstPasswordDialogBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must place the view, for example as a dialog's
        // content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  
    public static FirstPasswordDialogBinding bind(@NonNull View view) {
        // The view is expected to be the root of this dialog layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

  
    @Deprecated
    public static FirstPasswordDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every factory passes the same layout id, so the cast matches the binding registered for
        // it.
        return (FirstPasswordDialogBinding)inflateInternal(inflater, R.layout.dialog_first_password, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FirstPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, no layout params are applied when the view is inflated.
        return (FirstPasswordDialogBinding)inflateInternal(inflater, R.layout.dialog_first_password, null, false, bindingComponent);
    }

    @Deprecated
    public static FirstPasswordDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id.
        return (FirstPasswordDialogBinding)bind(bindingComponent, view, R.layout.dialog_first_password);
    }
}
