/*
 * Exposes the three text views of the act_about_us layout as typed fields and offers static ways
 * to obtain them. The short inflate and bind overloads fill in DataBindingUtil's default component
 * and forward to the component-taking overloads. Those hand the layout resource to
 * ViewDataBinding, so the data binding mapper picks and constructs the concrete subclass. The
 * fields are final and are set once, by that subclass, through the constructor.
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

public abstract class AboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView contactView;
    @NonNull
    public final TextView copyrightView;
    @NonNull
    public final TextView versionView;

    public AboutUsBinding(Object object, View view, TextView contactView,
                          TextView copyrightView, TextView versionView) {
        // The trailing zero is the number of observable local fields; this binding observes none.
        super(object, view, 0);
        this.contactView = contactView;
        this.copyrightView = copyrightView;
        this.versionView = versionView;
    }

    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AboutUsBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
     */
    @Deprecated
    public static AboutUsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                         boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.act_about_us, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static AboutUsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.act_about_us, null, false, bindingComponent);
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static AboutUsBinding bind(View view, Object bindingComponent) {
        return (AboutUsBinding)bind(bindingComponent, view, R.layout.act_about_us);
    }
}
