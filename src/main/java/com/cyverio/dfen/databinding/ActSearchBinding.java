/*
 * Holds direct references to the views of a search screen whose root is a FrameLayout, looking
 * each one up once by id. inflate builds the view tree and hands it to bind. bind resolves the
 * five children in a fixed order and either returns a fully populated binding or throws, naming
 * the first id it could not find. Every field is final, so nothing changes after construction.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyverio.dfen.widget.ItemLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActSearchBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView clear;

    @NonNull
    public final FrameLayout historyLayout;

    @NonNull
    public final ItemLayout itemLayout;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView clear,
            @NonNull FrameLayout historyLayout, @NonNull ItemLayout itemLayout,
            @NonNull SmartTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.clear = clear;
        this.historyLayout = historyLayout;
        this.itemLayout = itemLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the parent only supplies layout parameters.
        // Attaching is done separately below so that bind receives the inflated root rather than
        // the parent.
        View root = inflater.inflate(2131492931, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSearchBinding bind(@NonNull View rootView) {
        // id holds the id currently being looked up, so that after a break the error message names
        // the view that was missing.
        int id;
        // The labeled block gives every failed lookup one exit. Reaching its end without returning
        // means a required view was absent.
        missingId: {
            id = 2131296491;
            ImageView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = 2131296736;
            FrameLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = 2131296815;
            ItemLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = 2131298435;
            SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131298619;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a FrameLayout; any other type throws
            // ClassCastException here, after all lookups have succeeded.
            return new ActSearchBinding((FrameLayout) rootView, clear, historyLayout, itemLayout,
                    tabLayout, viewPager);
        }
        // getResourceName turns the numeric id into its resource name for the message. For
        // example, if the tab layout is absent, id holds the fourth lookup's value when this runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
