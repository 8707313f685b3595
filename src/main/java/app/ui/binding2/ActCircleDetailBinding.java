/*
 * Abstract data-binding type for the act_circle_detail layout with no view fields of its own. Each
 * static bind or inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout
 * id, and the result is cast to this type; the shorter overloads pass null for d.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class ActCircleDetailBinding extends ViewDataBinding {

    // bind
    @Deprecated
    public static ActCircleDetailBinding bind(@NonNull View view, @Nullable Object d) {
        // The cast holds only when the binding the library creates for this layout extends this
        // type; otherwise it throws ClassCastException.
        return (ActCircleDetailBinding) ViewDataBinding.bind(d, view, R.layout.act_circle_detail);
    }
    public static ActCircleDetailBinding bind(View view) {
        return bind(view, null);
    }
    // inflate
    @Deprecated
    public static ActCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object d) {
        return (ActCircleDetailBinding) inflateInternal(inflater, R.layout.act_circle_detail, parent, attachToParent, d);
    }
    public static ActCircleDetailBinding inflate(LayoutInflater i) {
        // With one null argument this resolves to the two-argument deprecated overload, which
        // inflates with no parent and attachToParent false.
        return inflate(i, null);
    }
    // inflate
    public static ActCircleDetailBinding inflate(LayoutInflater i, ViewGroup parent, boolean attachToParent) {
        return inflate(i, parent, attachToParent, null);
    }

    @Deprecated
    public static ActCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object d) {
        return (ActCircleDetailBinding) inflateInternal(inflater, R.layout.act_circle_detail, null, false, d);
    }
    public ActCircleDetailBinding(Object d, View view) {
        // The 0 tells ViewDataBinding that this binding observes no fields, so no field listeners
        // are set up.
        super(d, view, 0);
    }
}
