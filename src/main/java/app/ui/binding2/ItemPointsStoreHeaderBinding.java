/*
 * Abstract data-binding type for the item_points_store_header layout. It exposes seven TextView
 * fields that only a subclass constructor can fill. Its static bind and inflate overloads delegate
 * to ViewDataBinding.bind or inflateInternal with that layout id and cast the result to this type.
 * The shorter overloads pass null for d and, where no parent is given, inflate without one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class ItemPointsStoreHeaderBinding extends ViewDataBinding {

    // pointsView
    public final TextView pointsView;

    // nameView
    public final TextView nameView;

    // descView
    public final TextView descView;

    // priceView
    public final TextView priceView;

    // tagView
    public final TextView tagView;

    // stockView
    public final TextView stockView;

    // dateView
    public final TextView dateView;

    // bind
    @Deprecated
    public static ItemPointsStoreHeaderBinding bind(@NonNull View view, @Nullable Object d) {
        // The cast holds only when the binding the library creates for item_points_store_header
        // extends this type; otherwise it throws ClassCastException.
        return (ItemPointsStoreHeaderBinding) ViewDataBinding.bind(d, view, R.layout.item_points_store_header);
    }
    public static ItemPointsStoreHeaderBinding bind(View view) {
        return bind(view, null);
    }
    // inflate
    @Deprecated
    public static ItemPointsStoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object d) {
        return (ItemPointsStoreHeaderBinding) inflateInternal(inflater, R.layout.item_points_store_header, parent, attachToParent, d);
    }
    public static ItemPointsStoreHeaderBinding inflate(LayoutInflater i) {
        // With one null argument this picks the two-argument deprecated overload: no parent and
        // attachToParent false.
        return inflate(i, null);
    }
    // inflate
    public static ItemPointsStoreHeaderBinding inflate(LayoutInflater i, ViewGroup parent, boolean attachToParent) {
        // Passing null for d routes the call to the four-argument deprecated overload.
        return inflate(i, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemPointsStoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object d) {
        // With no parent, the inflated root gets no layout params from a container until it is
        // added to one.
        return (ItemPointsStoreHeaderBinding) inflateInternal(inflater, R.layout.item_points_store_header, null, false, d);
    }
    /**
     * All seven views are TextViews and are stored in the order given, with no null checks.
     */
    public ItemPointsStoreHeaderBinding(Object d, View view, TextView pointsView, TextView nameView,
                                           TextView descView, TextView priceView, TextView tagView,
                                           TextView stockView, TextView dateView) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(d, view, 0);
        this.pointsView = pointsView;
        this.nameView = nameView;
        this.descView = descView;
        this.priceView = priceView;
        this.tagView = tagView;
        this.stockView = stockView;
        this.dateView = dateView;
    }
}
