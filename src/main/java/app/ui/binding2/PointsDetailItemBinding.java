/*
 * Abstract binding for the points detail item layout, exposing title, value, time and points text
 * views that a concrete subclass supplies. The static factories inflate that layout or bind an
 * existing view. The overloads without a component add DataBindingUtil's default and forward to
 * the deprecated forms that take one.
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

public abstract class PointsDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView pointsView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    public PointsDetailItemBinding(Object _bindingComponent, View _root,
        TextView titleView, TextView valueView, TextView timeView, TextView pointsView) {
      // The 0 means no observable fields are tracked.
      super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
        this.timeView = timeView;
        this.pointsView = pointsView;
    }

  
    @NonNull
    public static PointsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root. With false, root only supplies layout
        // params, as list adapters usually need.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the row gets no layout params until it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  
    @NonNull
    public static PointsDetailItemBinding bind(@NonNull View view) {
        // The view is expected to be the root of this item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PointsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory passes the same layout id, so the cast matches the binding registered for
        // it.
        return (PointsDetailItemBinding)inflateInternal(inflater, R.layout.item_points_details_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PointsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (PointsDetailItemBinding)inflateInternal(inflater, R.layout.item_points_details_item, null, false, component);
    }

    @Deprecated
    public static PointsDetailItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id.
        return (PointsDetailItemBinding)bind(_bindingComponent, view, R.layout.item_points_details_item);
    }
}
