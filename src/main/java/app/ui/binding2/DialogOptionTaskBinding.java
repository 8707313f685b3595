/*
 * Abstract data-binding holder for the dialog_option_task layout, exposing three TextViews for the
 * cancel, delete and edit actions. The static bind and inflate overloads pass that layout id to
 * ViewDataBinding. The short forms first supply DataBindingUtil's default component, and a
 * concrete subclass fills the fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class DialogOptionTaskBinding extends ViewDataBinding {
    public final TextView cancelView;
    public final TextView deleteView;
    public final TextView editView;

    /**
     * The parameter order differs from the field order, so a subclass must pass cancel, then
     * delete, then edit.
     */
    public DialogOptionTaskBinding(Object obj, View view, TextView cancelView, TextView deleteView, TextView editView) {
        // The 0 declares that there are no observable local fields.
        super(obj, view, 0);
        this.cancelView = cancelView;
        this.deleteView = deleteView;
        this.editView = editView;
    }

    public static DialogOptionTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOptionTaskBinding bind(View view, Object obj) {
        return (DialogOptionTaskBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_option_task);
    }

    public static DialogOptionTaskBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogOptionTaskBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToParent; when it is true, the inflated root is added to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOptionTaskBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attach false leaves the root detached and without layout params
        // derived from a parent.
        return (DialogOptionTaskBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_option_task, (ViewGroup) null, false, obj);
    }

    @Deprecated
    public static DialogOptionTaskBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DialogOptionTaskBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_option_task, viewGroup, z, obj);
    }
}
