/*
 * Wraps the frag_h5 layout, whose root must be a ConstraintLayout, and keeps its container
 * FrameLayout and progressBar. inflate() creates the view tree and passes it to bind(), which
 * looks up both children and throws if either is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AppUtils;

import com.cyverio.dfen.R;


public final class FragH5Binding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    public FragH5Binding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout container, @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragH5Binding bind(@NonNull View rootView) {
        // i always holds the ID being looked up, so the exception names the first missing view. If
        // container is found but progressBar is absent, i is R.id.progressBar when the throw runs.
        int i = R.id.container;
        FrameLayout container = (FrameLayout) AppUtils.findViewInDescendants(rootView, R.id.container);
        if (container != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) AppUtils.findViewInDescendants(rootView, R.id.progressBar);
            if (progressBar != null) {
                return new FragH5Binding((ConstraintLayout) rootView, container, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        // Inflated with attachToRoot false so that the returned view is the layout root, not
        // parent. When z is true it is added to parent afterwards.
        View inflate = inflater.inflate(R.layout.frag_h5, parent, false);
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
