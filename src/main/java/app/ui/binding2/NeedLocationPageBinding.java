/*
 * Exposes the action and message text views of the view_need_location_page layout as typed fields,
 * with static factories to obtain them. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the component-taking overloads. Those pass
 * the layout resource to ViewDataBinding, so the data binding mapper builds the concrete subclass
 * that fills these fields.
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

public abstract class NeedLocationPageBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView messageView;

    public NeedLocationPageBinding(Object object, View view, TextView actionView,
                                   TextView messageView) {
        // Declares zero observable local fields.
        super(object, view, 0);
        this.actionView = actionView;
        this.messageView = messageView;
    }

    public static NeedLocationPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NeedLocationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NeedLocationPageBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
     */
    @Deprecated
    public static NeedLocationPageBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<NeedLocationPageBinding>inflateInternal(inflater, R.layout.view_need_location_page, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static NeedLocationPageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<NeedLocationPageBinding>inflateInternal(inflater, R.layout.view_need_location_page, null, false, bindingComponent);
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static NeedLocationPageBinding bind(View view, Object bindingComponent) {
        // Uses the given component instead of the default one when binding.
        return (NeedLocationPageBinding)bind(bindingComponent, view, R.layout.view_need_location_page);
    }
}
