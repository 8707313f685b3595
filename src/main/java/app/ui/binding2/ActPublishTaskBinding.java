/*
 * Declares the data-binding class for the act_publish_task layout, holding two EditText and two
 * TextView references. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards the call. The deprecated overloads pass R.layout.act_publish_task
 * to ViewDataBinding, which creates the concrete subclass and returns it cast to this type.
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

public abstract class ActPublishTaskBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final EditText editText2;

    public ActPublishTaskBinding(Object _bindingComponent, View _root, EditText editText1, TextView textView1, TextView textView2, EditText editText2) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields, so no
        // field-change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.editText1 = editText1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.editText2 = editText2;
    }

    @NonNull
    public static ActPublishTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPublishTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActPublishTaskBinding bind(@NonNull View view, Object component) {
        // The cast succeeds only if the data-binding mapper resolves act_publish_task to a
        // subclass of this type; otherwise a ClassCastException is thrown.
        return (ActPublishTaskBinding) ViewDataBinding.bind(component, view, R.layout.act_publish_task);
    }

    @NonNull
    @Deprecated
    public static ActPublishTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (ActPublishTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_publish_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActPublishTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPublishTaskBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null root with attachToRoot false leaves the inflated view unattached, so the caller
        // adds it to a parent.
        return (ActPublishTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_publish_task, null, false, component);
    }
}
