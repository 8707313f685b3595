/*
 * Declares the eleven views of the act_enterprise_cert layout, among them two text inputs, two
 * cards and two images, plus the static factories that create its binding. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones. Those
 * give the layout id to ViewDataBinding, which builds the concrete subclass and returns it cast to
 * this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class EnterpriseCertBinding extends ViewDataBinding {
    public final EditText nameInput;
    public final TextView statusView;
    public final TextView titleView;
    public final CardView certCardView;
    public final CardView idCardView;
    public final ImageView frontImage;
    public final ImageView backImage;
    public final TextView submitView;
    public final TextView hintView;
    public final EditText numberInput;
    public final TextView tipView;

    public EnterpriseCertBinding(Object _bindingComponent, View _root, EditText nameInput, TextView statusView, TextView titleView, CardView certCardView, CardView idCardView, ImageView frontImage, ImageView backImage, TextView submitView, TextView hintView, EditText numberInput, TextView tipView) {
        // The 0 means no observable local fields are tracked; each view argument is stored exactly
        // as given, null included.
        super(_bindingComponent, _root, 0);
        this.nameInput = nameInput;
        this.statusView = statusView;
        this.titleView = titleView;
        this.certCardView = certCardView;
        this.idCardView = idCardView;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.submitView = submitView;
        this.hintView = hintView;
        this.numberInput = numberInput;
        this.tipView = tipView;
    }

    public static EnterpriseCertBinding inflate(LayoutInflater inflater) {
        // Works like inflate(inflater, null, false) with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterpriseCertBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent the new tree is not attached, and the root gets no layout params from a
        // parent.
        return (EnterpriseCertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_enterprise_cert, null, false, component);
    }

    public static EnterpriseCertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default data-binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterpriseCertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (EnterpriseCertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_enterprise_cert, root, attachToRoot, component);
    }

    public static EnterpriseCertBinding bind(View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnterpriseCertBinding bind(View view, Object component) {
        // The layout id selects which binding class the data-binding mapper builds for view.
        return (EnterpriseCertBinding) ViewDataBinding.bind(component, view, R.layout.act_enterprise_cert);
    }
}
