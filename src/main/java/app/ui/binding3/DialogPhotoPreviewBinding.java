/*
 * Typed holder for the dialog_photo_preview layout: back button, header and PhotoGalleryView under
 * a ConstraintLayout root. Both inflate overloads end in bind, which looks up the three ids in
 * order and throws a NullPointerException naming the first missing one.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.RootBinding;

import com.cyverio.dfen.R;
import com.kotlin.android.media.widget.PhotoGalleryView;

import app.util2.AppUtils;

public final class DialogPhotoPreviewBinding implements RootBinding {

    public final ConstraintLayout rootView;
    public final AppCompatImageView back;
    public final FrameLayout headerLayout;
    public final PhotoGalleryView photoGalleryView;

    /**
     * Plain field assignment; the FrameLayout argument is named constraintLayout2 and becomes
     * headerLayout.
     */
    public DialogPhotoPreviewBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, FrameLayout constraintLayout2, PhotoGalleryView photoGalleryView) {
        rootView = constraintLayout;
        back = appCompatImageView;
        headerLayout = constraintLayout2;
        this.photoGalleryView = photoGalleryView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Null parent and no attachment.
     */
    public static DialogPhotoPreviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogPhotoPreviewBinding inflate(LayoutInflater layoutInflater0, ViewGroup viewGroup0, boolean z) {
        View view0 = layoutInflater0.inflate(R.layout.dialog_photo_preview, viewGroup0, false);
        // With z true the parent is dereferenced, so it must be non-null.
        if (z) {
            viewGroup0.addView(view0);
        }
        return bind(view0);
    }

    public static DialogPhotoPreviewBinding bind(View view) {
        // id tracks the current lookup; if headerLayout is absent, the thrown message names
        // R.id.headerLayout.
        int id = R.id.back;
        AppCompatImageView appCompatImageView = (AppCompatImageView) AppUtils.findViewInDescendants(view, id);
        if (appCompatImageView != null) {
            id = R.id.headerLayout;
            FrameLayout frameLayout = (FrameLayout) AppUtils.findViewInDescendants(view, id);
            if (frameLayout != null) {
                id = R.id.photoGalleryView;
                PhotoGalleryView photoGalleryView = (PhotoGalleryView) AppUtils.findViewInDescendants(view, id);
                if (photoGalleryView != null) {
                    // Needs all three views; the root must be a ConstraintLayout or the cast
                    // throws.
                    return new DialogPhotoPreviewBinding((ConstraintLayout) view, appCompatImageView, frameLayout, photoGalleryView);
                }
            }
        }
        String s = "Missing required view with ID: ";
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException(s.concat(view.getResources().getResourceName(id)));
    }
}
