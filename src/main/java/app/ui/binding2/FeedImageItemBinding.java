/*
 * Abstract binding for the feed image item layout, holding its single ImageView. Every static bind
 * and inflate method ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_feed_image_item. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class FeedImageItemBinding extends ViewDataBinding {

    public final ImageView imageView;

    public FeedImageItemBinding(Object component, View view, ImageView imageView) {
        // Zero local observable fields, so no field-change callbacks are registered for this
        // binding.
        super(component, view, 0);
        this.imageView = imageView;
    }

    public static FeedImageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedImageItemBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the library returns a binding of another type for
        // this view.
        return (FeedImageItemBinding) ViewDataBinding.bind(component, view, R.layout.item_feed_image_item);
    }

    public static FeedImageItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedImageItemBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and without attaching; the caller places the root view.
        return (FeedImageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_feed_image_item, null, false, component);
    }

    /**
     * z is attachToParent: when it is true, the inflated root is added to viewGroup.
     */
    public static FeedImageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedImageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object component) {
        return (FeedImageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_feed_image_item, viewGroup, z, component);
    }
}
