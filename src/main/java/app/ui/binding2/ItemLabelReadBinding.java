/*
 * View-binding holder for R.layout.item_label_read: the root FrameLayout plus a title and a value
 * TextView. bind finds both TextViews with PointersKt.findViewInDescendants and throws
 * NullPointerException naming the first id that is missing. The inflate overloads inflate the
 * layout and pass it to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util2.PointersKt;

import com.cyverio.dfen.R;

public final class ItemLabelReadBinding implements RootBinding {
    public final FrameLayout container;
    public final FrameLayout root;
    public final TextView titleView;
    public final TextView valueView;

    public ItemLabelReadBinding(FrameLayout root, FrameLayout container, TextView titleView, TextView valueView) {
        this.root = root;
        this.container = container;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public static ItemLabelReadBinding bind(View view) {
        // Cast first, so a root that is not a FrameLayout throws ClassCastException before any
        // lookup.
        FrameLayout rootView = (FrameLayout) view;
        int i = R.id.titleView;
        TextView titleView = (TextView) PointersKt.findViewInDescendants(view, (int) R.id.titleView);
        if (titleView != null) {
            i = R.id.valueView;
            TextView valueView = (TextView) PointersKt.findViewInDescendants(view, (int) R.id.valueView);
            if (valueView != null) {
                // root and container receive the same FrameLayout, so getRoot() and container are
                // one object.
                return new ItemLabelReadBinding((FrameLayout) view, rootView, titleView, valueView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemLabelReadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemLabelReadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated unattached and attached afterwards, so view is the item root. A null
        // viewGroup with attachToParent true throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.item_label_read, viewGroup, false);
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
