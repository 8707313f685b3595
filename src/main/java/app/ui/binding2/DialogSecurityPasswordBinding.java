/*
 * Exposes the views of the dialog_security_password layout as final fields: a title, five plain
 * views, eighteen numbered text views, an image view and a content layout. Instances come only
 * from the static inflate and bind overloads. Those without a component argument use
 * DataBindingUtil's default component and pass through to the deprecated overloads, which call
 * ViewDataBinding and cast the result. Nothing here sets view values, so callers work with the
 * fields directly.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogSecurityPasswordBinding extends ViewDataBinding {
    /**
     * Arrives as the eleventh view argument, after textView4, not in field order.
     */
    public final ImageView imageView;
    /**
     * Arrives as the twentieth view argument, between textView12 and textView13.
     */
    public final LinearLayout contentLayout;

    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView titleView;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;

    /**
     * Takes 26 views after the component and root: titleView, firstView to fifthView, textView1 to
     * textView4, imageView, textView5 to textView12, contentLayout, then textView13 to textView18.
     * Nineteen of them are TextViews, so swapping two still compiles but points fields at the
     * wrong views. Callers must keep this exact order.
     */
    public DialogSecurityPasswordBinding(Object _bindingComponent,
                                         View _root,
                                         TextView titleView,
                                         View firstView,
                                         View secondView,
                                         View thirdView,
                                         View fourthView,
                                         View fifthView,
                                         TextView textView1,
                                         TextView textView2,
                                         TextView textView3,
                                         TextView textView4,
                                         ImageView imageView,
                                         TextView textView5,
                                         TextView textView6,
                                         TextView textView7,
                                         TextView textView8,
                                         TextView textView9,
                                         TextView textView10,
                                         TextView textView11,
                                         TextView textView12,
                                         LinearLayout contentLayout,
                                         TextView textView13,
                                         TextView textView14,
                                         TextView textView15,
                                         TextView textView16,
                                         TextView textView17,
                                         TextView textView18) {

        // Zero observable local fields are tracked; the rest of the body only stores the views.
        super(_bindingComponent, _root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.titleView = titleView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }

    /**
     * Creates a detached instance with no parent, using the default component.
     */
    public static DialogSecurityPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSecurityPasswordBinding inflate(LayoutInflater inflater, Object obj) {
        return (DialogSecurityPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_security_password, null, false, obj);
    }

    /**
     * With attachToRoot true the dialog content is added to root; with false, root only supplies
     * layout params.
     */
    public static DialogSecurityPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSecurityPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        return (DialogSecurityPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_security_password, root, attachToRoot, obj);
    }

    /**
     * Wraps a view already inflated from dialog_security_password instead of inflating again.
     */
    public static DialogSecurityPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSecurityPasswordBinding bind(View view, Object obj) {
        // The cast holds only when the binding built for that layout is a subclass of this class.
        return (DialogSecurityPasswordBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_security_password);
    }
}
