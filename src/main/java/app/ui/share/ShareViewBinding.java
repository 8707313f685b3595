/*
 * Binds the share_view layout. inflate builds the view tree from R.layout.share_view, optionally
 * attaches it to a parent, and hands the root to bind. bind checks that seven descendant views
 * exist and keeps the root LinearLayout and the two FrameLayout share slots. If a view is missing,
 * it throws with that view's resource name instead. getRoot returns the LinearLayout root.
 */
package app.ui.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding2.RootBinding;
import app.util2.AppUtils;

import com.cyverio.dfen.R;

public final class ShareViewBinding implements RootBinding {
    public final LinearLayout rootLayout;

    public final FrameLayout firstShare;

    public final FrameLayout secondShare;

    public ShareViewBinding(LinearLayout rootLayout, FrameLayout firstShare,
                            FrameLayout secondShare) {
        this.rootLayout = rootLayout;
        this.firstShare = firstShare;
        this.secondShare = secondShare;
    }

    public static ShareViewBinding bind(View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a failed check breaks out of the labeled block
        // with id naming the missing view. The icon and title views are only checked for presence.
        // Lookups search below rootView and never match rootView itself, so a root that isn't a
        // ViewGroup fails at icon0.
        missingId: {
            id = R.id.icon0;
            ImageView icon0 = (ImageView) AppUtils.findViewInDescendants(rootView, R.id.icon0);
            if (icon0 == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = (ImageView) AppUtils.findViewInDescendants(rootView, R.id.icon1);
            if (icon1 == null) {
                break missingId;
            }

            // The cast comes after the two icon checks, so a root that is a ViewGroup but not a
            // LinearLayout passes those checks and then throws ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.share0;
            FrameLayout firstShare = (FrameLayout) AppUtils.findViewInDescendants(rootView, R.id.share0);
            if (firstShare == null) {
                break missingId;
            }

            id = R.id.share1;
            FrameLayout secondShare = (FrameLayout) AppUtils.findViewInDescendants(rootView, R.id.share1);
            if (secondShare == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) AppUtils.findViewInDescendants(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.title0;
            TextView title0 = (TextView) AppUtils.findViewInDescendants(rootView, R.id.title0);
            if (title0 == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = (TextView) AppUtils.findViewInDescendants(rootView, R.id.title1);
            if (title1 == null) {
                break missingId;
            }

            return new ShareViewBinding(rootLayout, firstShare, secondShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ShareViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false, so the parent only supplies layout params. When
        // attachToParent is true, parent must be non-null and addView does the attaching.
        View rootView = inflater.inflate(R.layout.share_view, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
