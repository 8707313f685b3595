/*
 * Typed holder for the views of the dialog_photo_album layout, built either by inflating that
 * layout or by binding an already inflated view. Both inflate overloads end in bind, which looks
 * up each required id under the root in a fixed order and stops at the first one missing. A
 * successful bind stores nine child views plus the root; footerLayout is required to exist but is
 * not kept.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RootBinding;

import com.cyverio.dfen.R;

import app.util2.AppUtils;

public final class DialogPhotoAlbumBinding implements RootBinding {

    public final ConstraintLayout rootView;
    public final TextView confirm;
    public final FrameLayout coverLayout;
    public final RecyclerView coverRecyclerView;
    public final TextView edit;
    public final TextView original;
    public final TextView preview;
    public final RecyclerView recyclerView;
    public final View shadow;
    public final TextView size;

    /**
     * Assigns each argument to its field in order; no lookups or checks happen here, so callers
     * other than bind must pass matching views themselves.
     */
    public DialogPhotoAlbumBinding(ConstraintLayout constraintLayout, TextView textView0, FrameLayout constraintLayout2, RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3, RecyclerView recyclerView2, View view, TextView textView4) {
        rootView = constraintLayout;
        confirm = textView0;
        coverLayout = constraintLayout2;
        coverRecyclerView = recyclerView;
        edit = textView1;
        original = textView2;
        preview = textView3;
        this.recyclerView = recyclerView2;
        shadow = view;
        size = textView4;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static DialogPhotoAlbumBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogPhotoAlbumBinding inflate(LayoutInflater layoutInflater0, ViewGroup viewGroup0, boolean z) {
        // The inflater is never asked to attach; when z is true the view is added by hand, so z
        // true with a null parent fails on addView.
        View view0 = layoutInflater0.inflate(R.layout.dialog_photo_album, viewGroup0, false);
        if (z) {
            viewGroup0.addView(view0);
        }
        return bind(view0);
    }

    public static DialogPhotoAlbumBinding bind(View view) {
        // id always holds the id currently being looked up, so after a failed lookup it names the
        // view that was missing.
        int id = R.id.confirm;
        TextView textView = (TextView) AppUtils.findViewInDescendants(view, id);
        if (textView != null) {
            id = R.id.coverLayout;
            FrameLayout frameLayout = (FrameLayout) AppUtils.findViewInDescendants(view, id);
            if (frameLayout != null) {
                id = R.id.coverRecyclerView;
                RecyclerView recyclerView = (RecyclerView) AppUtils.findViewInDescendants(view, id);
                if (recyclerView != null) {
                    id = R.id.edit;
                    TextView textView1 = (TextView) AppUtils.findViewInDescendants(view, id);
                    if (textView1 != null) {
                        id = R.id.footerLayout;
                        // footerLayout only has to exist; the looked-up view is discarded.
                        if (((FrameLayout) AppUtils.findViewInDescendants(view, id)) != null) {
                            id = R.id.original;
                            TextView textView2 = (TextView) AppUtils.findViewInDescendants(view, id);
                            if (textView2 != null) {
                                id = R.id.preview;
                                TextView textView3 = (TextView) AppUtils.findViewInDescendants(view, id);
                                if (textView3 != null) {
                                    id = R.id.recyclerView;
                                    RecyclerView recyclerView1 = (RecyclerView) AppUtils.findViewInDescendants(view, id);
                                    if (recyclerView1 != null) {
                                        id = R.id.shadow;
                                        View view2 = AppUtils.findViewInDescendants(view, id);
                                        if (view2 != null) {
                                            id = R.id.size;
                                            TextView textView4 = (TextView) AppUtils.findViewInDescendants(view, id);
                                            if (textView4 != null) {
                                                // The root itself is cast to ConstraintLayout, so a
                                                // layout with another root type throws
                                                // ClassCastException here.
                                                return new DialogPhotoAlbumBinding((ConstraintLayout) view, textView, frameLayout, recyclerView, textView1, textView2, textView3, recyclerView1, view2, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String s = "Missing required view with ID: ";
        // Example: confirm and coverLayout found but coverRecyclerView missing leaves id at
        // R.id.coverRecyclerView, so the message ends with that id's resource name.
        throw new NullPointerException(s.concat(view.getResources().getResourceName(id)));
    }
}
