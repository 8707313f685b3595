/*
 * Wraps the view_feed_image_2 layout, a ConstraintLayout root holding two ImageViews inside
 * CardViews. inflate() builds the tree and passes its root to bind(). bind() checks image1,
 * image2, imageCard1 and imageCard2 in that order and throws on the first one missing. The cards
 * are only checked, not kept.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AppUtils;

import com.cyverio.dfen.R;


public final class ViewFeedImage2Binding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    public ViewFeedImage2Binding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView image1, @NonNull ImageView image2) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.image1 = image1;
        this.image2 = image2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ViewFeedImage2Binding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException. contentLayout and rootLayout end up as the same object.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // i moves to each ID just before its lookup. If image1 and image2 are found but imageCard1
        // is missing, i equals R.id.imageCard1 at the throw.
        int i = R.id.image1;
        ImageView image1 = (ImageView) AppUtils.findViewInDescendants(rootView, R.id.image1);
        if (image1 != null) {
            i = R.id.image2;
            ImageView image2 = (ImageView) AppUtils.findViewInDescendants(rootView, R.id.image2);
            if (image2 != null) {
                i = R.id.imageCard1;
                if (((CardView) AppUtils.findViewInDescendants(rootView, R.id.imageCard1)) != null) {
                    i = R.id.imageCard2;
                    if (((CardView) AppUtils.findViewInDescendants(rootView, R.id.imageCard2)) != null) {
                        return new ViewFeedImage2Binding((ConstraintLayout) rootView, contentLayout, image1, image2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewFeedImage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFeedImage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        // attachToRoot is false so inflate() returns the layout root itself. When z is true the
        // root is added to parent by hand.
        View inflate = inflater.inflate(R.layout.view_feed_image_2, parent, false);
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
