/*
 * Abstract binding for the rank list node layout, holding its list, its refresh layout and two
 * text views. EnergyBinding extends it and fills labelView and valueView from its own today-total
 * and today views. The static bind and inflate overloads all resolve R.layout.frag_rank_list_node
 * through ViewDataBinding, using the default component when none is passed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RankListNodeBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView labelView;

    public final TextView valueView;

    /**
     * Arguments are stored by position: textView becomes labelView and textView2 becomes
     * valueView.
     */
    public RankListNodeBinding(Object component, View view, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView, TextView textView2) {
        // No local observable fields are registered.
        super(component, view, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.labelView = textView;
        this.valueView = textView2;
    }

    public static RankListNodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankListNodeBinding bind(View view, Object component) {
        return (RankListNodeBinding) ViewDataBinding.bind(component, view, R.layout.frag_rank_list_node);
    }

    public static RankListNodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankListNodeBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (RankListNodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_rank_list_node, null, false, component);
    }

    public static RankListNodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated root is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankListNodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object component) {
        return (RankListNodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_rank_list_node, viewGroup, z, component);
    }
}
