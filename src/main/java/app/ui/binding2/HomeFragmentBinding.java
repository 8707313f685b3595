/*
 * Binds the frag_home layout with plain view binding rather than data binding. bind looks up the
 * required ViewPager by id and wraps it, together with the root FrameLayout, in a new instance.
 * inflate creates the view tree, optionally adds it to the parent and then calls bind. getRoot
 * satisfies RootBinding by returning the stored root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.cyverio.dfen.R;

public final class HomeFragmentBinding implements RootBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ViewPager viewPager;

    public HomeFragmentBinding(@NonNull FrameLayout root, @NonNull ViewPager viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so the parent only supplies layout parameters; attaching
        // happens in the next step.
        View root = inflater.inflate(R.layout.frag_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        View iew_viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
        if(iew_viewPager == null) {
            // Looks up the resource name so the exception message names the absent view.
            String missingId = rootView.getResources().getResourceName(R.id.viewPager);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ViewPager viewPager = (ViewPager) iew_viewPager;
        return new HomeFragmentBinding((FrameLayout) rootView, viewPager);
    }
}
