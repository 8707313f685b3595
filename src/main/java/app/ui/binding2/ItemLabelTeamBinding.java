/*
 * View-binding holder for R.layout.item_label_team, holding the root FrameLayout, a title TextView
 * and a value TextView. The inflate overloads inflate the layout unattached, optionally add it to
 * the parent and pass the root to bind. bind looks up both TextViews by id through
 * PointersKt.findViewInDescendants and builds the holder.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util2.PointersKt;

import com.cyverio.dfen.R;

public final class ItemLabelTeamBinding implements RootBinding {
    public final FrameLayout container;
    public final FrameLayout root;
    public final TextView titleView;
    public final TextView valueView;

    public ItemLabelTeamBinding(FrameLayout root, FrameLayout container, TextView titleView, TextView valueView) {
        this.root = root;
        this.container = container;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public static ItemLabelTeamBinding bind(View view) {
        FrameLayout rootView = (FrameLayout) view;
        // Tracks the id being sought. If titleView is missing the message names R.id.titleView; if
        // only valueView is missing it names R.id.valueView.
        int i = R.id.titleView;
        TextView titleView = (TextView) PointersKt.findViewInDescendants(view, R.id.titleView);
        if (titleView != null) {
            i = R.id.valueView;
            TextView valueView = (TextView) PointersKt.findViewInDescendants(view, R.id.valueView);
            if (valueView != null) {
                // The same FrameLayout is passed as both root and container.
                return new ItemLabelTeamBinding((FrameLayout) view, rootView, titleView, valueView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemLabelTeamBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemLabelTeamBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so bind always receives the layout
        // root.
        View view = layoutInflater.inflate(R.layout.item_label_team, viewGroup, false);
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
