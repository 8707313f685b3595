/*
 * View-binding holder for R.layout.act_strength_record, whose root must be a FrameLayout holding a
 * RecyclerView and a SmartRefreshLayout. bind looks both children up by id and builds the holder.
 * The inflate overloads inflate the layout and then call bind, so a layout missing either child
 * fails when the holder is created, not on first use.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActStrengthRecordBinding implements RootBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final FrameLayout root;

    public ActStrengthRecordBinding(FrameLayout root, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActStrengthRecordBinding bind(View view) {
        // i holds the id currently being searched, so the exception names the first one not found.
        // If recyclerView is present but smartRefreshLayout is absent, the message names
        // R.id.smartRefreshLayout.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
            if (smartRefreshLayout != null) {
                // The root cast throws ClassCastException if the layout root is not a FrameLayout.
                return new ActStrengthRecordBinding((FrameLayout) view, recyclerView, smartRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActStrengthRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActStrengthRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach false and added afterwards, so view is always the layout root,
        // never the parent. A null viewGroup with attachToParent true throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.act_strength_record, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
