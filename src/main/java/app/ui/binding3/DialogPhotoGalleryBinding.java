/*
 * Typed holder for the dialog_photo_gallery layout's views, including a PhotoGalleryView.
 * Inflation goes through bind, which looks up ten ids under the root in a fixed order and throws a
 * NullPointerException naming the first absent one. Every view it finds is kept, so the fields
 * mirror the lookup list one to one, plus the root.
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
import com.kotlin.android.media.widget.PhotoGalleryView;

import app.util2.AppUtils;

public final class DialogPhotoGalleryBinding implements RootBinding {

    public final ConstraintLayout rootView;
    public final AppCompatImageView back;
    public final TextView confirm;
    public final TextView edit;
    public final FrameLayout footerLayout;
    public final FrameLayout headerLayout;
    public final TextView original;
    public final PhotoGalleryView photoGalleryView;
    public final AppCompatImageView select;
    public final RecyclerView selectRecyclerView;
    public final TextView size;

    /**
     * Arguments map to fields in declaration order; the parameter named constraintLayout2 becomes
     * footerLayout and frameLayout becomes headerLayout.
     */
    public DialogPhotoGalleryBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView0, TextView textView0, TextView textView1, FrameLayout constraintLayout2, FrameLayout frameLayout, TextView textView2, PhotoGalleryView photoGalleryView, AppCompatImageView appCompatImageView1, RecyclerView recyclerView, TextView textView3) {
        rootView = constraintLayout;
        back = appCompatImageView0;
        confirm = textView0;
        edit = textView1;
        footerLayout = constraintLayout2;
        headerLayout = frameLayout;
        original = textView2;
        this.photoGalleryView = photoGalleryView;
        select = appCompatImageView1;
        selectRecyclerView = recyclerView;
        size = textView3;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and unparented; the caller must add getRoot() to a hierarchy itself.
     */
    public static DialogPhotoGalleryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogPhotoGalleryBinding inflate(LayoutInflater layoutInflater0, ViewGroup viewGroup0, boolean z) {
        // attachToRoot is always false; with z true the view is added manually, which needs a
        // non-null parent, while a non-null parent is still used for layout params during
        // inflation.
        View view0 = layoutInflater0.inflate(R.layout.dialog_photo_gallery, viewGroup0, false);
        if (z) {
            viewGroup0.addView(view0);
        }
        return bind(view0);
    }

    public static DialogPhotoGalleryBinding bind(View view) {
        // Each step sets id before its lookup so that, on failure, id is exactly the missing
        // view's id.
        int id = R.id.back;
        AppCompatImageView appCompatImageView = (AppCompatImageView) AppUtils.findViewInDescendants(view, id);
        if (appCompatImageView != null) {
            id = R.id.confirm;
            TextView textView = (TextView) AppUtils.findViewInDescendants(view, id);
            if (textView != null) {
                id = R.id.edit;
                TextView textView1 = (TextView) AppUtils.findViewInDescendants(view, id);
                if (textView1 != null) {
                    id = R.id.footerLayout;
                    FrameLayout frameLayout = (FrameLayout) AppUtils.findViewInDescendants(view, id);
                    if (frameLayout != null) {
                        id = R.id.headerLayout;
                        FrameLayout frameLayout1 = (FrameLayout) AppUtils.findViewInDescendants(view, id);
                        if (frameLayout1 != null) {
                            id = R.id.original;
                            TextView textView2 = (TextView) AppUtils.findViewInDescendants(view, id);
                            if (textView2 != null) {
                                id = R.id.photoGalleryView;
                                // The cast expects the media library's PhotoGalleryView; a
                                // different view type under this id throws ClassCastException.
                                PhotoGalleryView photoGalleryView = (PhotoGalleryView) AppUtils.findViewInDescendants(view, id);
                                if (photoGalleryView != null) {
                                    id = R.id.select;
                                    AppCompatImageView appCompatImageView1 = (AppCompatImageView) AppUtils.findViewInDescendants(view, id);
                                    if (appCompatImageView1 != null) {
                                        id = R.id.selectRecyclerView;
                                        RecyclerView recyclerView = (RecyclerView) AppUtils.findViewInDescendants(view, id);
                                        if (recyclerView != null) {
                                            id = R.id.size;
                                            TextView textView3 = (TextView) AppUtils.findViewInDescendants(view, id);
                                            if (textView3 != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root is cast to ConstraintLayout.
                                                return new DialogPhotoGalleryBinding((ConstraintLayout) view, appCompatImageView, textView, textView1, frameLayout, frameLayout1, textView2, photoGalleryView, appCompatImageView1, recyclerView, textView3);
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
        // Example: if select is missing, the message is the prefix followed by the resource name
        // of R.id.select; views after it are never looked up.
        throw new NullPointerException(s.concat(view.getResources().getResourceName(id)));
    }
}
