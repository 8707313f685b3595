/*
 * Hand-written view binding for tab_layout_center that needs no data binding support. inflate
 * creates the layout, and bind looks up the tab strip and pager under the root and fails at once
 * if either is missing. getRoot hands back the root FrameLayout for the RootBinding interface.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.util2.AppUtils;

import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class CenterTabLayoutBinding implements RootBinding {

    public final FrameLayout rootView;

    public final SmartTabLayout tabLayout;

    public final ViewPager viewPager;

    public CenterTabLayoutBinding(FrameLayout rootView2, SmartTabLayout tabLayout2, ViewPager viewPager2) {
        this.rootView = rootView2;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    public static CenterTabLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CenterTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets parent supply layout params. Attaching
        // is done by hand below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_layout_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CenterTabLayoutBinding bind(View rootView2) {
        int id;
        // The tab layout is checked first, so a root missing both views reports tabLayout.
        SmartTabLayout tabLayout2 = (SmartTabLayout) AppUtils.findViewInDescendants(rootView2, R.id.tabLayout);
        if (tabLayout2 == null) {
            id = R.id.tabLayout;
        } else {
            ViewPager viewPager2 = (ViewPager) AppUtils.findViewInDescendants(rootView2, R.id.viewPager);
            if (viewPager2 != null) {
                return new CenterTabLayoutBinding((FrameLayout) rootView2, tabLayout2, viewPager2);
            }
            id = R.id.viewPager;
        }
        // The message carries the full resource name, in the form package:id/viewPager when the
        // pager is the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
