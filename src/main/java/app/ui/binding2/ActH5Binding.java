/*
 * Wraps the inflated act_h5 layout and returns its ConstraintLayout root from getRoot(). inflate()
 * builds the view tree and passes it to bind(), which requires a container view before it creates
 * the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AppUtils;

import com.cyverio.dfen.R;


public final class ActH5Binding implements RootBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActH5Binding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActH5Binding bind(@NonNull View rootView) {
        int i = R.id.container;
        // The container is only checked for presence and is not kept. A null lookup falls through
        // to the throw, which names R.id.container.
        if (((FrameLayout) AppUtils.findViewInDescendants(rootView, R.id.container)) != null) {
            return new ActH5Binding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent. That
        // is the view bind() needs, so attaching to parent is done by hand.
        View inflate = inflater.inflate(R.layout.act_h5, parent, false);
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
