/*
 * Exposes the frag_mine layout's views as typed fields. These include the counts and their layouts
 * for fans, follows and likes, the name, level and signature text, several icons, the header
 * layout, a scroll view and one nested binding for an included header layout. Static factories
 * inflate or bind the layout. The short overloads add DataBindingUtil's default component and
 * forward to the component-taking ones, which pass the layout resource to ViewDataBinding for the
 * mapper to build the concrete subclass.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class MineFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView fansCountView;
    @NonNull
    public final LinearLayout fansLayout;
    @NonNull
    public final TextView followCountView;
    @NonNull
    public final LinearLayout followLayout;
    /**
     * Nested binding of an included layout; its views are reached through this field.
     */
    @NonNull
    public final ItemMineBinding headerInclude;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView levelView;
    @NonNull
    public final TextView likesCountView;
    @NonNull
    public final LinearLayout likesLayout;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView signatureView;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final ImageView coverIcon;

    /**
     * Parameter order differs from field order, starting with coverIcon and messageIcon and ending
     * with settingsIcon, so callers must pass views in exactly this sequence to land them in the
     * right fields.
     */
    public MineFragmentBinding(Object object, View view, ImageView coverIcon, ImageView messageIcon,
                               TextView fansCountView, LinearLayout fansLayout, TextView followCountView,
                               LinearLayout followLayout, TextView levelView, LinearLayout headerLayout,
                               ImageView vipIcon, TextView likesCountView, LinearLayout likesLayout,
                               ItemMineBinding headerInclude, TextView nameView, ScrollView scrollView,
                               TextView signatureView, ImageView settingsIcon) {
        // Declares one observable local field slot, where AboutUsBinding, FeedItemBinding and the
        // other abstract bindings in this package pass zero.
        super(object, view, 1);
        this.fansCountView = fansCountView;
        this.fansLayout = fansLayout;
        this.followCountView = followCountView;
        this.followLayout = followLayout;
        this.headerInclude = headerInclude;
        this.headerLayout = headerLayout;
        this.levelView = levelView;
        this.likesCountView = likesCountView;
        this.likesLayout = likesLayout;
        this.messageIcon = messageIcon;
        this.nameView = nameView;
        this.scrollView = scrollView;
        this.signatureView = signatureView;
        this.vipIcon = vipIcon;
        this.settingsIcon = settingsIcon;
        this.coverIcon = coverIcon;
    }

    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving attachment to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineFragmentBinding bind(@NonNull View view) {
        // Wraps an already inflated frag_mine view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
     */
    @Deprecated
    public static MineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout and lets the data binding mapper construct the concrete subclass.
        return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.frag_mine, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static MineFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.frag_mine, null, false, bindingComponent);
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static MineFragmentBinding bind(View view, Object bindingComponent) {
        return (MineFragmentBinding)bind(bindingComponent, view, R.layout.frag_mine);
    }
}
