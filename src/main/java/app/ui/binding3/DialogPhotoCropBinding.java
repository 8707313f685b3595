/*
 * Typed holder for the dialog_photo_crop layout's views; both inflate overloads hand the inflated
 * view to bind. bind checks six ids under the root in order and throws at the first missing one,
 * naming it. Only cancel, confirm, cropRecyclerView and icon are stored with the root;
 * footerLayout and preview must exist but are dropped.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RootBinding;

import com.cyverio.dfen.R;

import app.util2.AppUtils;

public final class DialogPhotoCropBinding implements RootBinding {

    public final ConstraintLayout rootView;
    public final AppCompatImageView cancel;
    public final TextView confirm;
    public final RecyclerView cropRecyclerView;
    public final AppCompatImageView icon;

    public DialogPhotoCropBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView0, TextView textView0, RecyclerView recyclerView, AppCompatImageView appCompatImageView1) {
        rootView = constraintLayout;
        cancel = appCompatImageView0;
        confirm = textView0;
        cropRecyclerView = recyclerView;
        icon = appCompatImageView1;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate with a null parent and no attachment.
     */
    public static DialogPhotoCropBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogPhotoCropBinding inflate(LayoutInflater layoutInflater0, ViewGroup viewGroup0, boolean z) {
        View view0 = layoutInflater0.inflate(R.layout.dialog_photo_crop, viewGroup0, false);
        // Attachment is done here rather than by the inflater, so z true requires a non-null
        // parent.
        if (z) {
            viewGroup0.addView(view0);
        }
        return bind(view0);
    }

    public static DialogPhotoCropBinding bind(View view) {
        // id is updated before each lookup so the exception names the missing view; for example a
        // missing icon reports the resource name of R.id.icon.
        int id = R.id.cancel;
        AppCompatImageView appCompatImageView = (AppCompatImageView) AppUtils.findViewInDescendants(view, id);
        if (appCompatImageView != null) {
            id = R.id.confirm;
            TextView textView = (TextView) AppUtils.findViewInDescendants(view, id);
            if (textView != null) {
                id = R.id.cropRecyclerView;
                RecyclerView recyclerView = (RecyclerView) AppUtils.findViewInDescendants(view, id);
                if (recyclerView != null) {
                    id = R.id.footerLayout;
                    // Presence check only for footerLayout.
                    if (((FrameLayout) AppUtils.findViewInDescendants(view, id)) != null) {
                        id = R.id.icon;
                        AppCompatImageView appCompatImageView1 = (AppCompatImageView) AppUtils.findViewInDescendants(view, id);
                        if (appCompatImageView1 != null) {
                            id = R.id.preview;
                            // Presence check only for preview; it is the last requirement before
                            // construction.
                            if (((TextView) AppUtils.findViewInDescendants(view, id)) != null) {
                                // The root must be a ConstraintLayout or this cast throws.
                                return new DialogPhotoCropBinding((ConstraintLayout) view, appCompatImageView, textView, recyclerView, appCompatImageView1);
                            }
                        }
                    }
                }
            }
        }
        String s = "Missing required view with ID: ";
        throw new NullPointerException(s.concat(view.getResources().getResourceName(id)));
    }
}
