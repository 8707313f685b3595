/*
 * Plain view binding with no data binding: it looks up eight required child views of a
 * LinearLayout root by id and keeps them as public final fields. Both inflate overloads end in
 * bind. bind checks each id in turn and either builds the binding from all eight views or throws,
 * naming the first id that was not found. Nothing is observed or rebound; the object is a typed
 * holder created once per inflated view.
 */
package com.cyverio.dfen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActNodeListBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows ViewBinding's View return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemView1;

    @NonNull
    public final TextView itemView2;

    @NonNull
    public final TextView itemView3;

    @NonNull
    public final TextView itemView4;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView limitView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout tipsLayout;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActNodeListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemView1,
            @NonNull TextView itemView2, @NonNull TextView itemView3, @NonNull TextView itemView4,
            @NonNull TextView labelView, @NonNull TextView limitView,
            @NonNull RecyclerView recyclerView, @NonNull FrameLayout tipsLayout) {
        this.rootView = rootView;
        this.itemView1 = itemView1;
        this.itemView2 = itemView2;
        this.itemView3 = itemView3;
        this.itemView4 = itemView4;
        this.labelView = labelView;
        this.limitView = limitView;
        this.recyclerView = recyclerView;
        this.tipsLayout = tipsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActNodeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, so the caller must add getRoot() to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActNodeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards makes root the
        // inflated view itself, whereas attaching during inflate would return the parent. parent
        // must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(2131492917, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActNodeListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the id that failed.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first
            // one in this order is reported.
            id = 2131296820;
            TextView itemView1 = ViewBindings.findChildViewById(rootView, id);
            if (itemView1 == null) {
                break missingId;
            }

            id = 2131296824;
            TextView itemView2 = ViewBindings.findChildViewById(rootView, id);
            if (itemView2 == null) {
                break missingId;
            }

            id = 2131296827;
            TextView itemView3 = ViewBindings.findChildViewById(rootView, id);
            if (itemView3 == null) {
                break missingId;
            }

            id = 2131296828;
            TextView itemView4 = ViewBindings.findChildViewById(rootView, id);
            if (itemView4 == null) {
                break missingId;
            }

            id = 2131297919;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = 2131297940;
            TextView limitView = ViewBindings.findChildViewById(rootView, id);
            if (limitView == null) {
                break missingId;
            }

            id = 2131298250;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131298490;
            FrameLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipsLayout == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActNodeListBinding((LinearLayout) rootView, itemView1, itemView2, itemView3,
                    itemView4, labelView, limitView, recyclerView, tipsLayout);
        }
        // getResourceName turns the numeric id into its resource name for the message, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
