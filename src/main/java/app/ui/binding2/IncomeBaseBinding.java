/*
 * Declares the views of the item_my_node_header layout, plus the static factories that create its
 * binding. The views are three value text views, two history labels and four nested label
 * bindings. Overloads without a component pass DataBindingUtil's default component to their
 * deprecated twins, which give the layout id to ViewDataBinding. The data-binding mapper then
 * builds the concrete subclass, and the result is returned cast to this type.
 */
package app.ui.binding2;


import com.cyverio.dfen.databinding.ItemLabelTeamBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract binding for the item_my_node_header layout. The four ItemLabelTeamBinding fields hold
 * nested include bindings, not views. A subclass may pass null for any of them when the include
 * view is absent.
 */
public abstract class IncomeBaseBinding extends ViewDataBinding {
    public final ItemLabelTeamBinding giveUpIncomeLayout;
    public final ItemLabelTeamBinding monthIncomeLayout;
    public final TextView monthView;
    public final TextView nodeHistoryLabel;
    public final TextView serviceHistoryLabel;
    public final ItemLabelTeamBinding totalIncomeLayout;
    public final TextView totalView;
    public final ItemLabelTeamBinding yesterdayIncomeLayout;
    public final TextView yesterdayView;

    public IncomeBaseBinding(Object _bindingComponent, View _root, ItemLabelTeamBinding giveUpIncomeLayout, ItemLabelTeamBinding monthIncomeLayout, TextView monthView, TextView nodeHistoryLabel, TextView serviceHistoryLabel, ItemLabelTeamBinding totalIncomeLayout, TextView totalView, ItemLabelTeamBinding yesterdayIncomeLayout, TextView yesterdayView) {
        // The 0 declares no observable local fields. The fields are final, so each include
        // binding, null or not, stays as passed for the binding's lifetime.
        super(_bindingComponent, _root, 0);
        this.giveUpIncomeLayout = giveUpIncomeLayout;
        this.monthIncomeLayout = monthIncomeLayout;
        this.monthView = monthView;
        this.nodeHistoryLabel = nodeHistoryLabel;
        this.serviceHistoryLabel = serviceHistoryLabel;
        this.totalIncomeLayout = totalIncomeLayout;
        this.totalView = totalView;
        this.yesterdayIncomeLayout = yesterdayIncomeLayout;
        this.yesterdayView = yesterdayView;
    }

    public static IncomeBaseBinding inflate(LayoutInflater inflater) {
        // Uses the default component, then inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncomeBaseBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached from any parent, so nothing is attached and the root's layout params
        // from the XML are not applied.
        return (IncomeBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_node_header, null, false, component);
    }

    public static IncomeBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default data-binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncomeBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, inflation itself adds the header to root.
        return (IncomeBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_node_header, root, attachToRoot, component);
    }

    public static IncomeBaseBinding bind(View view) {
        // For a view already inflated from item_my_node_header, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncomeBaseBinding bind(View view, Object component) {
        // The layout id picks the binding class the mapper builds for view.
        return (IncomeBaseBinding) ViewDataBinding.bind(component, view, R.layout.item_my_node_header);
    }
}
