/*
 * Typed holder for the dialog_select_video layout: a LinearLayout root with a SmartRefreshLayout
 * and a RecyclerView. bind requires both children and throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RootBinding;

import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util2.AppUtils;

public final class DialogSelectVideoBinding implements RootBinding {

    /**
     * The same view that getRoot returns.
     */
    public final LinearLayout rootView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView videoRv;

    public DialogSelectVideoBinding(LinearLayout linearLayout, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        rootView = linearLayout;
        refreshLayout = smartRefreshLayout;
        videoRv = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Unparented, unattached inflation.
     */
    public static DialogSelectVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogSelectVideoBinding inflate(LayoutInflater layoutInflater0, ViewGroup viewGroup0, boolean z) {
        View view0 = layoutInflater0.inflate(R.layout.dialog_select_video, viewGroup0, false);
        // z true adds the view to the parent by hand and so needs a non-null parent.
        if (z) {
            viewGroup0.addView(view0);
        }
        return bind(view0);
    }

    public static DialogSelectVideoBinding bind(View view) {
        // refreshLayout is checked first, so if both are missing the message names refreshLayout.
        int id = R.id.refreshLayout;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) AppUtils.findViewInDescendants(view, id);
        if (smartRefreshLayout != null) {
            id = R.id.videoRv;
            RecyclerView recyclerView = (RecyclerView) AppUtils.findViewInDescendants(view, id);
            if (recyclerView != null) {
                // Unlike the other dialog bindings here, the root is cast to LinearLayout.
                return new DialogSelectVideoBinding((LinearLayout) view, smartRefreshLayout, recyclerView);
            }
        }
        String s = "Missing required view with ID: ";
        throw new NullPointerException(s.concat(view.getResources().getResourceName(id)));
    }
}
