/*
 * View-binding holder for the act_search layout that looks up its children by id directly, unlike
 * the data-binding classes. bind searches the root's descendants for five required views in a
 * fixed order and builds the holder only when all of them are found. inflate creates the layout,
 * optionally attaches it, then calls bind. getRoot returns the FrameLayout root to satisfy
 * RootBinding.
 */
package app.ui.binding2;

import app.util2.AppUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.R;
import com.cyverio.dfen.widget.ItemLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;


public final class SearchBinding implements RootBinding {
    public final FrameLayout rootView;
    public final ImageView clearButton;
    public final FrameLayout historyLayout;
    public final ItemLayout itemLayout;
    public final SmartTabLayout tabLayout;
    public final ViewPager viewPager;

    public SearchBinding(FrameLayout rootView, ImageView clearButton, FrameLayout historyLayout, ItemLayout itemLayout, SmartTabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.historyLayout = historyLayout;
        this.itemLayout = itemLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static SearchBinding bind(View view) {
        // i is set to each id before its lookup, so the exception names the first view that is
        // missing.
        int i = R.id.clear;
        ImageView imageView = (ImageView) AppUtils.findViewInDescendants(view, R.id.clear);
        if (imageView != null) {
            i = R.id.historyLayout;
            FrameLayout frameLayout = (FrameLayout) AppUtils.findViewInDescendants(view, R.id.historyLayout);
            if (frameLayout != null) {
                i = R.id.itemLayout;
                ItemLayout itemLayout = (ItemLayout) AppUtils.findViewInDescendants(view, R.id.itemLayout);
                if (itemLayout != null) {
                    i = R.id.tabLayout;
                    SmartTabLayout smartTabLayout = (SmartTabLayout) AppUtils.findViewInDescendants(view, R.id.tabLayout);
                    if (smartTabLayout != null) {
                        i = R.id.viewPager;
                        ViewPager viewPager = (ViewPager) AppUtils.findViewInDescendants(view, R.id.viewPager);
                        if (viewPager != null) {
                            // The root itself is cast to FrameLayout, so a root of any other type
                            // throws ClassCastException.
                            return new SearchBinding((FrameLayout) view, imageView, frameLayout, itemLayout, smartTabLayout, viewPager);
                        }
                    }
                }
            }
        }
        // For example, if clear is found but historyLayout is not, i is R.id.historyLayout and the
        // message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SearchBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attach false returns a detached root.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated with attach false and added by hand so that bind receives the
        // layout root rather than viewGroup. viewGroup must be non-null whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.act_search, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
