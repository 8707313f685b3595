/*
 * Holds eight TextViews of the act_setting layout and offers static bind and inflate entry points
 * that return this type. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those call ViewDataBinding.bind() or inflateInternal()
 * with R.layout.act_setting and cast the result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class SettingBinding extends ViewDataBinding {

    public final TextView about;

    public final TextView accountManager;

    public final TextView checkVersion;

    public final TextView feedback;

    public final TextView idAuth;

    public final TextView footerView;

    public final TextView personal;

    public final TextView versionView;

    /**
     * A subclass must pass views in this exact order. All eight are TextViews, so a swap still
     * compiles but binds the wrong view to a field.
     */
    public SettingBinding(Object component, View view,
                          TextView about, TextView accountManager, TextView checkVersion, TextView feedback,
                          TextView idAuth, TextView footerView, TextView personal, TextView versionView) {
        // Passing 0 declares no observable fields.
        super(component, view, 0);
        this.about = about;
        this.accountManager = accountManager;
        this.checkVersion = checkVersion;
        this.feedback = feedback;
        this.idAuth = idAuth;
        this.footerView = footerView;
        this.personal = personal;
        this.versionView = versionView;
    }

    /**
     * Requires a root inflated from act_setting, since the result is cast to this type.
     */
    public static SettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated root is added to root.
     */
    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingBinding bind(View view, Object component) {
        return (SettingBinding) ViewDataBinding.bind(component, view, R.layout.act_setting);
    }

    @Deprecated
    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, leaving placement to the caller.
     */
    public static SettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingBinding inflate(LayoutInflater inflater, Object component) {
        return (SettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_setting, null, false, component);
    }
}
