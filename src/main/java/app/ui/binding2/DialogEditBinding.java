/*
 * Exposes the title, text input, cancel and confirm views of the dialog_edit layout as typed
 * fields, with static factories to inflate or bind it. The short overloads add DataBindingUtil's
 * default component and forward to the component-taking ones. Those give the layout resource to
 * ViewDataBinding, so the mapper builds a concrete subclass such as DialogEditBindingImpl.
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

public abstract class DialogEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final EditText editView;
    @NonNull
    public final TextView titleView;

    /**
     * Parameters come in the order cancel, edit, confirm, title, which differs from the field
     * order; DialogEditBindingImpl passes bindings slots 2, 1, 3 and 4 to match, so reordering
     * either side swaps views.
     */
    public DialogEditBinding(Object object, View view, TextView cancelView,
                             EditText editView, TextView confirmView, TextView titleView) {
        super(object, view, 0);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.editView = editView;
        this.titleView = titleView;
    }

    public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching the root to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogEditBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
     */
    @Deprecated
    public static DialogEditBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static DialogEditBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, null, false, bindingComponent);
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static DialogEditBinding bind(View view, Object bindingComponent) {
        return (DialogEditBinding)bind(bindingComponent, view, R.layout.dialog_edit);
    }
}
