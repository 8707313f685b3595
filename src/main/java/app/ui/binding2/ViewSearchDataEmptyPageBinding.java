/*
 * Abstract data-binding type for the view_search_data_empty_page layout, with no view fields of
 * its own. Its static bind and inflate overloads delegate to ViewDataBinding.bind or
 * inflateInternal with that layout id and cast the result to this type. The shorter overloads pass
 * null for d and, for inflate(LayoutInflater), inflate without a parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class ViewSearchDataEmptyPageBinding extends ViewDataBinding {

    // bind
    @Deprecated
    public static ViewSearchDataEmptyPageBinding bind(@NonNull View view, @Nullable Object d) {
        // The cast holds only when the binding the library creates for view_search_data_empty_page
        // extends this type; otherwise it throws ClassCastException.
        return (ViewSearchDataEmptyPageBinding) ViewDataBinding.bind(d, view, R.layout.view_search_data_empty_page);
    }
    public static ViewSearchDataEmptyPageBinding bind(View view) {
        return bind(view, null);
    }
    // inflate
    @Deprecated
    public static ViewSearchDataEmptyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object d) {
        return (ViewSearchDataEmptyPageBinding) inflateInternal(inflater, R.layout.view_search_data_empty_page, parent, attachToParent, d);
    }
    public static ViewSearchDataEmptyPageBinding inflate(LayoutInflater i) {
        // With a single null argument this resolves to the two-argument deprecated overload: no
        // parent and attachToParent false.
        return inflate(i, null);
    }
    // inflate
    public static ViewSearchDataEmptyPageBinding inflate(LayoutInflater i, ViewGroup parent, boolean attachToParent) {
        // Passing null for d routes the call to the four-argument deprecated overload.
        return inflate(i, parent, attachToParent, null);
    }

    @Deprecated
    public static ViewSearchDataEmptyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object d) {
        return (ViewSearchDataEmptyPageBinding) inflateInternal(inflater, R.layout.view_search_data_empty_page, null, false, d);
    }
    public ViewSearchDataEmptyPageBinding(Object d, View view) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(d, view, 0);
    }
}
