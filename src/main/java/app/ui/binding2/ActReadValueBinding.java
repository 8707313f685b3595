/*
 * Abstract data-binding type for the act_read_value layout, with no view fields of its own. Its
 * static bind and inflate overloads delegate to ViewDataBinding.bind or inflateInternal with that
 * layout id and cast the result to this type. The shorter overloads pass null for d.
 * ActReadValuePagerBinding extends it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class ActReadValueBinding extends ViewDataBinding {

    // bind
    @Deprecated
    public static ActReadValueBinding bind(@NonNull View view, @Nullable Object d) {
        // The cast holds only when the binding the library creates for act_read_value extends this
        // type.
        return (ActReadValueBinding) ViewDataBinding.bind(d, view, R.layout.act_read_value);
    }
    public static ActReadValueBinding bind(View view) {
        return bind(view, null);
    }
    // inflate
    @Deprecated
    public static ActReadValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object d) {
        return (ActReadValueBinding) inflateInternal(inflater, R.layout.act_read_value, parent, attachToParent, d);
    }
    public static ActReadValueBinding inflate(LayoutInflater i) {
        // Resolves to the two-argument deprecated overload: no parent and no attaching.
        return inflate(i, null);
    }
    // inflate
    public static ActReadValueBinding inflate(LayoutInflater i, ViewGroup parent, boolean attachToParent) {
        return inflate(i, parent, attachToParent, null);
    }

    @Deprecated
    public static ActReadValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object d) {
        return (ActReadValueBinding) inflateInternal(inflater, R.layout.act_read_value, null, false, d);
    }
    public ActReadValueBinding(Object d, View view) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(d, view, 0);
    }
}
