/*
 * Declares the generated binding for the banner item layout, exposing its one ImageView plus
 * static factories that either inflate layout_common_banner_item or attach to an already inflated
 * view. Each overload without a component argument forwards to its deprecated twin using
 * DataBindingUtil's default component, so all creation goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

/**
 * DataBinding抽象基类，由代码自动生成并调用。
 */
public abstract class BannerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView banner;


    /**
     * The 0 passed to the superclass is the count of observed local fields; this binding watches
     * none.
     */
    public BannerItemBinding(Object _bindingComponent, View root, ImageView banner) {
        super(_bindingComponent, root, 0);
        this.banner = banner;
    }

    public static BannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied;
        // the cast relies on the layout producing this binding type.
        return (BannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_banner_item, null, false, component);
    }

    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (BannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_banner_item, parent, attachToParent, component);
    }

    public static BannerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerItemBinding bind(View view, Object component) {
        return (BannerItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_common_banner_item);
    }

}
