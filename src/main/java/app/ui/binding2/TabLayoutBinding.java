/*
 * View-binding holder for R.layout.tab_layout: a FrameLayout root containing a SmartTabLayout and
 * a ViewPager. bind checks for both children in order and throws NullPointerException naming the
 * first id that is missing. The inflate overloads inflate the layout and hand its root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.cyverio.dfen.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class TabLayoutBinding implements RootBinding {
    public final FrameLayout root;
    public final SmartTabLayout tabLayout;
    public final ViewPager viewPager;

    public TabLayoutBinding(FrameLayout root, SmartTabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static TabLayoutBinding bind(View view) {
        int i = R.id.tabLayout;
        // ViewBindings.findChildViewById searches under the root's children and returns null when
        // the root is not a ViewGroup. A null result leads to the exception below.
        SmartTabLayout smartTabLayout = (SmartTabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (smartTabLayout != null) {
            i = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
            if (viewPager != null) {
                // The root is cast only after both lookups succeed, so a root of the wrong type
                // shows up as ClassCastException here.
                return new TabLayoutBinding((FrameLayout) view, smartTabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TabLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TabLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root. With attachToParent true, a null
        // viewGroup throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.tab_layout, viewGroup, false);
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
