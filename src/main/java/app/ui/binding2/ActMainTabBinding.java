/*
 * Holds the views of the act_main_tab layout in plain final fields, with no rebind state. inflate
 * loads the layout and passes its root to bind. bind looks up the container and tabBar views and
 * wraps the root and tabBar, or throws if either view is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyverio.dfen.R;
import com.kotlin.android.core.tabbar.TabBar;

import app.util2.AppUtils;

public final class ActMainTabBinding implements RootBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TabBar tabBar;

    public ActMainTabBinding(@NonNull FrameLayout rootView, @NonNull TabBar tabBar) {
        this.rootView = rootView;
        this.tabBar = tabBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMainTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the root afterwards still gives the root layout
        // params from parent, and it keeps the inflated root, not the parent, as what bind
        // receives.
        View root = inflater.inflate(R.layout.act_main_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMainTabBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block with id still holding the view it was
        // looking for, so the message names the first missing view. For example, if container is
        // found but tabBar is not, id is R.id.tabBar and the message ends with that resource's
        // full name.
        missingId: {
            id = R.id.container;
            FrameLayout container = (FrameLayout) AppUtils.findViewInDescendants(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tabBar;
            TabBar tabBar = (TabBar) AppUtils.findViewInDescendants(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            // container is only checked for presence; the root view itself is cast to FrameLayout
            // and kept as rootView.
            return new ActMainTabBinding((FrameLayout) rootView, tabBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
