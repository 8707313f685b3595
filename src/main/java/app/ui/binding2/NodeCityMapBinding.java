/*
 * Abstract data-binding holder for the act_node_city_map layout, exposing a FrameLayout map
 * container and two TextViews for the city name and tip. Every bind and inflate overload calls
 * ViewDataBinding with that layout id. The shorter overloads first fetch DataBindingUtil's default
 * component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class NodeCityMapBinding extends ViewDataBinding {
    public final TextView cityNameView;
    public final TextView cityTipView;
    public final FrameLayout mapContainer;

    /**
     * Parameters run map container, name, tip, which differs from the alphabetical field order;
     * subclasses must follow this sequence.
     */
    public NodeCityMapBinding(Object obj, View view, FrameLayout mapContainer, TextView cityNameView, TextView cityTipView) {
        // The 0 declares that there are no observable local fields.
        super(obj, view, 0);
        this.mapContainer = mapContainer;
        this.cityNameView = cityNameView;
        this.cityTipView = cityTipView;
    }

    public static NodeCityMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NodeCityMapBinding bind(View view, Object obj) {
        return (NodeCityMapBinding) ViewDataBinding.bind(obj, view, R.layout.act_node_city_map);
    }

    public static NodeCityMapBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NodeCityMapBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attach false returns a detached root that has no layout params from a
        // parent.
        return (NodeCityMapBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_node_city_map, (ViewGroup) null, false, obj);
    }

    public static NodeCityMapBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToParent and is forwarded together with the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NodeCityMapBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (NodeCityMapBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_node_city_map, viewGroup, z, obj);
    }
}
