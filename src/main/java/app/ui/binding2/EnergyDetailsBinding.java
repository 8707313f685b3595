/*
 * Holds the three views of the act_energy_details layout in a view-binding style holder, with no
 * data binding or dirty tracking. inflate() creates the view tree and passes it to bind(). bind()
 * looks up the recycler view and the refresh layout by id and fails at once if either is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;


import app.util2.AppUtils;

import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EnergyDetailsBinding implements RootBinding {

    public final FrameLayout rootLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefreshLayout;

    public EnergyDetailsBinding(FrameLayout rootLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }


    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static EnergyDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EnergyDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Because inflation never attaches and addView runs afterwards, root must be non-null
        // whenever attachToRoot is true, or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.act_energy_details, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static EnergyDetailsBinding bind(View view) {
        // id always holds the last id looked up, so the error names the first missing view: with
        // recyclerView found and smartRefreshLayout absent, the message names smartRefreshLayout.
        int id;
        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) AppUtils.findViewInDescendants(view, id);
        if (recyclerView != null) {
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) AppUtils.findViewInDescendants(view, id);
            if (smartRefreshLayout != null) {
                // The view passed in must itself be a FrameLayout, because it becomes rootLayout.
                return new EnergyDetailsBinding((FrameLayout) view, recyclerView, smartRefreshLayout);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
