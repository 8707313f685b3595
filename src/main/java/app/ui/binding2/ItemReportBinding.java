/*
 * Abstract data-binding holder for R.layout.item_report. It exposes the report's text views, a
 * reason container and an included AvatarLayoutBinding named toolbar as public final fields.
 * Static bind and inflate overloads lead to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.item_report. They use DataBindingUtil's default
 * component unless one is passed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemReportBinding extends ViewDataBinding {

    public final TextView reportUser;
    public final TextView titleView;
    public final AvatarLayoutBinding toolbar;
    public final TextView reportTime;
    public final LinearLayout reasonContainer;
    public final TextView reportReason;
    public final TextView reportContent;
    public final TextView reportStatus;
    public final TextView reportAction;
    public final TextView reportExtra;

    /**
     * Constructor order differs from field order: reportUser is the seventh view parameter, after
     * reportContent, so subclasses must pass views in this exact order. The 0 means no observable
     * fields are tracked.
     */
    public ItemReportBinding(Object component, View view, TextView titleView, AvatarLayoutBinding toolbar, TextView reportTime, LinearLayout reasonContainer, TextView reportReason, TextView reportContent, TextView reportUser, TextView reportStatus, TextView reportAction, TextView reportExtra) {
        super(component, view, 0);
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.reportTime = reportTime;
        this.reasonContainer = reasonContainer;
        this.reportReason = reportReason;
        this.reportContent = reportContent;
        this.reportUser = reportUser;
        this.reportStatus = reportStatus;
        this.reportAction = reportAction;
        this.reportExtra = reportExtra;
    }

    public static ItemReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportBinding bind(View view, Object component) {
        // The binding is resolved for R.layout.item_report and then cast to this abstract type
        // with no check of its own.
        return (ItemReportBinding) ViewDataBinding.bind(component, view, R.layout.item_report);
    }

    @Deprecated
    public static ItemReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent true the layout is added to parent; the returned binding still wraps
        // the inflated layout root.
        return (ItemReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report, parent, attachToParent, component);
    }

    public static ItemReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the caller places the returned root.
        return (ItemReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report, null, false, component);
    }

}
