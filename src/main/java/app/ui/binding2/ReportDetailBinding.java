/*
 * Abstract binding for the report detail layout, holding nine plain views and three bindings of
 * included layouts. A concrete subclass builds these and passes them to the constructor. The
 * static bind and inflate overloads resolve R.layout.act_report_detail through ViewDataBinding.
 * When no component is given, they fill in DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;

public abstract class ReportDetailBinding extends ViewDataBinding {

    public final TextView browseView;

    /**
     * The three included-layout bindings can be null if a subclass passes null. FeedItemBinding3
     * does this for its own includes when a slot is empty.
     */
    public final ViewUserAvatarBinding avatarBinding;

    public final FeedImageBinding feedImage1Binding;

    public final ViewFeedImage2Binding feedImage2Binding;

    public final TextView timeView;

    public final TextView feedTitleView;

    public final TextView nameView;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public final ConstraintLayout containerLayout;

    public final TextView commentLabel;

    public final TextView contentView;

    /**
     * Parameters are assigned by position, not in field order. textView is titleView, textView2
     * timeView, textView3 feedTitleView, textView4 nameView, textView5 commentLabel, textView6
     * browseView and textView7 contentView. Seven of them are TextView, so a misordered call
     * compiles and binds the wrong views.
     */
    public ReportDetailBinding(Object component, View view, TextView textView, ConstraintLayout constraintLayout, ViewUserAvatarBinding viewUserAvatarBinding, TextView textView2, FeedImageBinding feedImageBinding, ViewFeedImage2Binding viewFeedImage2Binding, TextView textView3, TextView textView4, RecyclerView recyclerView, TextView textView5, TextView textView6, TextView textView7) {
        // Zero local observable fields are registered.
        super(component, view, 0);
        this.titleView = textView;
        this.containerLayout = constraintLayout;
        this.avatarBinding = viewUserAvatarBinding;
        this.timeView = textView2;
        this.feedImage1Binding = feedImageBinding;
        this.feedImage2Binding = viewFeedImage2Binding;
        this.feedTitleView = textView3;
        this.nameView = textView4;
        this.recyclerView = recyclerView;
        this.commentLabel = textView5;
        this.browseView = textView6;
        this.contentView = textView7;
    }

    public static ReportDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportDetailBinding bind(View view, Object component) {
        return (ReportDetailBinding) ViewDataBinding.bind(component, view, R.layout.act_report_detail);
    }

    public static ReportDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportDetailBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflated without a parent and not attached.
        return (ReportDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_report_detail, null, false, component);
    }

    /**
     * z tells inflateInternal whether to attach the inflated root to viewGroup.
     */
    public static ReportDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object component) {
        return (ReportDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_report_detail, viewGroup, z, component);
    }
}
