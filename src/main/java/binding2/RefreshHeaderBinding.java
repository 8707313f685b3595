/*
 * View binding for the refresh header layout: a LinearLayout root with an arrow image, header text
 * and progress image. inflate builds view_refresh_header, attaches it by hand if asked, and hands
 * the root to bind, which resolves the three children in order and fails on the first one absent.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.AppUtils;
import app.ui.binding2.RootBinding;
import com.cyverio.dfen.R;

public final class RefreshHeaderBinding implements RootBinding {
    public final LinearLayout root;

    public final ImageView arrowView;
    public final TextView headerText;

    public final ImageView progressView;

    public RefreshHeaderBinding(LinearLayout root, ImageView arrowView, TextView headerText, ImageView progressView) {
        this.root = root;
        this.arrowView = arrowView;
        this.headerText = headerText;
        this.progressView = progressView;
    }

    @NonNull
    public static RefreshHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run arrow, text, progress; id is updated before each, so after the break it
        // names the first view not found. Example: if mArrowView and mHeaderText exist but
        // mProgressView does not, id is R.id.mProgressView and the message carries its resource
        // name.
        missingId:
        {
            id = R.id.mArrowView;
            ImageView mArrowView = ((ImageView) AppUtils.findViewInDescendants(rootView, id));
            if (mArrowView != null) {
                id = R.id.mHeaderText;
                TextView mHeaderText = ((TextView) AppUtils.findViewInDescendants(rootView, id));
                if (mHeaderText != null) {
                    id = R.id.mProgressView;
                    ImageView mProgressView = ((ImageView) AppUtils.findViewInDescendants(rootView, id));
                    if (mProgressView != null) {
                        return new RefreshHeaderBinding((LinearLayout) rootView, mArrowView, mHeaderText, mProgressView);
                    }
                }
            }
            break missingId;

        }

        // getResourceName gives the full package:type/entry name, used in the NullPointerException
        // message.
        String missingId1 = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the header root itself; with attachToParent
        // true a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_refresh_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
