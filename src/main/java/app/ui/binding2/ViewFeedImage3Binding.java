/*
 * Wraps the view_feed_image_3 layout, a ConstraintLayout root with a cover TextView and three
 * ImageViews inside CardViews. inflate() creates the tree and hands its root to bind(). bind()
 * looks up cover, image1, image2 and image3, then imageCard1 to imageCard3, and builds the binding
 * only when all seven are found. The cards are checked for presence and not stored, and the root
 * serves as both rootLayout and contentLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AppUtils;

import com.cyverio.dfen.R;


public final class ViewFeedImage3Binding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView cover;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    public ViewFeedImage3Binding(@NonNull ConstraintLayout rootLayout, @NonNull TextView cover, @NonNull ConstraintLayout contentLayout, @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3) {
        this.rootLayout = rootLayout;
        this.cover = cover;
        this.contentLayout = contentLayout;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ViewFeedImage3Binding bind(@NonNull View rootView) {
        // i starts at R.id.cover and advances to each ID just before its lookup, so it always
        // names the view whose absence stops the chain.
        int i = R.id.cover;
        TextView cover = (TextView) AppUtils.findViewInDescendants(rootView, R.id.cover);
        if (cover != null) {
            // The root cast happens only after cover is found, so a layout lacking cover reports
            // the missing ID rather than a ClassCastException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            i = R.id.image1;
            ImageView image1 = (ImageView) AppUtils.findViewInDescendants(rootView, R.id.image1);
            if (image1 != null) {
                i = R.id.image2;
                ImageView image2 = (ImageView) AppUtils.findViewInDescendants(rootView, R.id.image2);
                if (image2 != null) {
                    i = R.id.image3;
                    ImageView image3 = (ImageView) AppUtils.findViewInDescendants(rootView, R.id.image3);
                    if (image3 != null) {
                        i = R.id.imageCard1;
                        if (((CardView) AppUtils.findViewInDescendants(rootView, R.id.imageCard1)) != null) {
                            i = R.id.imageCard2;
                            if (((CardView) AppUtils.findViewInDescendants(rootView, R.id.imageCard2)) != null) {
                                i = R.id.imageCard3;
                                // This is reached only when all six earlier lookups succeeded. If
                                // imageCard3 is missing, i is R.id.imageCard3 and the exception
                                // message ends with that ID's resource name.
                                if (((CardView) AppUtils.findViewInDescendants(rootView, R.id.imageCard3)) != null) {
                                    return new ViewFeedImage3Binding(
                                            (ConstraintLayout) rootView,
                                            cover,
                                            contentLayout,
                                            image1,
                                            image2,
                                            image3
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // NullPointerException is the type thrown for any missing view. getResourceName(i) turns
        // the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewFeedImage3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFeedImage3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        // With attachToRoot false the returned view is the layout root, which bind() casts to
        // ConstraintLayout. A true z then adds it to parent.
        View inflate = inflater.inflate(R.layout.view_feed_image_3, parent, false);
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
