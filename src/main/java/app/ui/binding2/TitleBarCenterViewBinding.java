/*
 * Hand-written binding for title_bar_center_view_home that requires one SmartTabLayout under a
 * FrameLayout root. inflate creates the layout and optionally adds it to a parent. bind looks up
 * the tab layout and throws if it is absent, and getRoot returns the root for the RootBinding
 * interface.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.util2.AppUtils;

import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class TitleBarCenterViewBinding implements RootBinding {

    public final FrameLayout rootView;

    public final SmartTabLayout tabLayout;

    public TitleBarCenterViewBinding(FrameLayout rootView2, SmartTabLayout tabLayout2) {
        this.rootView = rootView2;
        this.tabLayout = tabLayout2;
    }

    public static TitleBarCenterViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleBarCenterViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done by hand, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.title_bar_center_view_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TitleBarCenterViewBinding bind(View rootView2) {
        SmartTabLayout tabLayout2 = (SmartTabLayout) AppUtils.findViewInDescendants(rootView2, R.id.tabLayout);
        if (tabLayout2 != null) {
            return new TitleBarCenterViewBinding((FrameLayout) rootView2, tabLayout2);
        }
        // Fails with the full resource name of tabLayout rather than returning a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.tabLayout)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
