/*
 * Abstract binding that exposes the views of one layout as public final fields and provides the
 * static factories that create or attach a concrete binding. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. For
 * inflation those pass the layout id to ViewDataBinding.inflateInternal, and for an already
 * inflated view they go through ViewDataBinding.bind. Four fields are ItemLabelTeamBinding
 * objects, nested bindings for included layouts rather than plain views. Every field is fixed once
 * the constructor has run.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActMyNodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView action;
    @NonNull
    public final TextView energyDetail;
    @NonNull
    public final TextView energyView;
    @NonNull
    public final ItemLabelTeamBinding giveUpIncomeLayout;
    @NonNull
    public final TextView locationLabel;
    @NonNull
    public final ItemLabelTeamBinding monthIncomeLayout;
    @NonNull
    public final TextView monthLabel;
    @NonNull
    public final TextView monthView;
    @NonNull
    public final TextView myNodeLabel;
    @NonNull
    public final TextView nodeHistoryLabel;
    @NonNull
    public final TextView serviceHistoryLabel;
    @NonNull
    public final TextView stateLabel;
    @NonNull
    public final TextView stateView;
    @NonNull
    public final ItemLabelTeamBinding totalIncomeLayout;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final ItemLabelTeamBinding yesterdayIncomeLayout;
    @NonNull
    public final TextView yesterdayLabel;
    @NonNull
    public final TextView yesterdayView;

    /**
     * Receives views that the subclass has already located and stores each one once. Callers must
     * keep this exact parameter order, because every argument is a plain view or binding with no
     * other check on which is which.
     */
    public ActMyNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView action, TextView energyDetail, TextView energyView,
        ItemLabelTeamBinding giveUpIncomeLayout, TextView locationLabel,
        ItemLabelTeamBinding monthIncomeLayout, TextView monthLabel, TextView monthView,
        TextView myNodeLabel, TextView nodeHistoryLabel, TextView serviceHistoryLabel,
        TextView stateLabel, TextView stateView, ItemLabelTeamBinding totalIncomeLayout,
        TextView totalLabel, TextView totalView, ItemLabelTeamBinding yesterdayIncomeLayout,
        TextView yesterdayLabel, TextView yesterdayView) {
        // _localFieldCount is handed to ViewDataBinding, which uses it to size the observer slots
        // for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.energyDetail = energyDetail;
        this.energyView = energyView;
        this.giveUpIncomeLayout = giveUpIncomeLayout;
        this.locationLabel = locationLabel;
        this.monthIncomeLayout = monthIncomeLayout;
        this.monthLabel = monthLabel;
        this.monthView = monthView;
        this.myNodeLabel = myNodeLabel;
        this.nodeHistoryLabel = nodeHistoryLabel;
        this.serviceHistoryLabel = serviceHistoryLabel;
        this.stateLabel = stateLabel;
        this.stateView = stateView;
        this.totalIncomeLayout = totalIncomeLayout;
        this.totalLabel = totalLabel;
        this.totalView = totalView;
        this.yesterdayIncomeLayout = yesterdayIncomeLayout;
        this.yesterdayLabel = yesterdayLabel;
        this.yesterdayView = yesterdayView;
    }

    @NonNull
    public static ActMyNodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which may be null when none was set, then
        // defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActMyNodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with this id into root, attaching only when
        // attachToRoot is true, and returns the binding created for the new views.
        return ViewDataBinding.<ActMyNodeBinding>inflateInternal(inflater, 2131492915, root, attachToRoot, component);
    }

    @NonNull
    public static ActMyNodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActMyNodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the hierarchy comes back detached, so the caller
        // must add getRoot() to a parent itself.
        return ViewDataBinding.<ActMyNodeBinding>inflateInternal(inflater, 2131492915, null, false, component);
    }

    public static ActMyNodeBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMyNodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from this same layout id.
        return (ActMyNodeBinding)ViewDataBinding.bind(component, view, 2131492915);
    }
}
