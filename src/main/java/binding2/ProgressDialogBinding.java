/*
 * Hand-written view binding for the progress dialog layout, holding its FrameLayout root, loading
 * image and title text. inflate creates frag_progress_dialog, optionally adds it to the parent,
 * then bind looks up both child views; getRoot returns the stored root for RootBinding.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.util2.AppUtils;
import app.ui.binding2.RootBinding;
import com.cyverio.dfen.R;

public final class ProgressDialogBinding implements RootBinding {
    public final FrameLayout root;
    public final AppCompatImageView loadingView;

    public final TextView titleView;

    public ProgressDialogBinding(FrameLayout root, AppCompatImageView loadingView, TextView titleView) {
        this.root = root;
        this.loadingView = loadingView;
        this.titleView = titleView;
    }


    public static ProgressDialogBinding bind(View rootView) {
        // id always holds the last ID looked up, so when a lookup returns null the labeled block
        // exits with id naming the missing view.
        int id;
        missingId:
        {
            id = R.id.loadingView;
            AppCompatImageView loadingView = ((AppCompatImageView) AppUtils.findViewInDescendants(rootView, id));
            if (loadingView != null) {
                id = R.id.titleView;
                TextView titleView = ((TextView) AppUtils.findViewInDescendants(rootView, id));
                if (titleView != null) {
                    // rootView must itself be a FrameLayout or this cast throws
                    // ClassCastException.
                    return new ProgressDialogBinding((FrameLayout) rootView, loadingView, titleView);
                }
            }
            break missingId;

        }

        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    public static ProgressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root, not parent;
        // attaching is done by hand below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.frag_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
