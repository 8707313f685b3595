/*
 * Exposes the views of the act_task_detail layout as final fields: a nested avatar binding and
 * five TextViews. Instances come only from the static inflate and bind overloads. Those without a
 * component argument add DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding and cast the result.
 */
package app.ui.binding2;


import com.cyverio.dfen.databinding.ViewUserAvatarBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class ActTaskDetailBinding extends ViewDataBinding {
    /**
     * A nested binding for the avatar part of the layout, not a view; the avatar's own views are
     * reached through it.
     */
    public final ViewUserAvatarBinding avatarBinding;
    public final TextView fifthTextView;
    public final TextView firstTextView;
    public final TextView fourthTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    /**
     * Parameter order is the avatar, then the first to fifth text views. The 2 suffix only
     * separates parameters from fields.
     */
    public ActTaskDetailBinding(Object _bindingComponent, View _root, ViewUserAvatarBinding avatarBinding2, TextView firstTextView2, TextView secondTextView2, TextView thirdTextView2, TextView fourthTextView2, TextView fifthTextView2) {
        // Zero observable local fields are tracked; the body only stores what it is given.
        super(_bindingComponent, _root, 0);
        this.avatarBinding = avatarBinding2;
        this.firstTextView = firstTextView2;
        this.secondTextView = secondTextView2;
        this.thirdTextView = thirdTextView2;
        this.fourthTextView = fourthTextView2;
        this.fifthTextView = fifthTextView2;
    }

    public static ActTaskDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTaskDetailBinding inflate(LayoutInflater inflater, Object obj) {
        // inflateInternal returns a general ViewDataBinding, so this cast holds only if the
        // binding created for act_task_detail extends this class.
        return (ActTaskDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_task_detail, null, false, obj);
    }

    public static ActTaskDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTaskDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        return (ActTaskDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_task_detail, root, attachToRoot, obj);
    }

    public static ActTaskDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTaskDetailBinding bind(View view, Object obj) {
        return (ActTaskDetailBinding) ViewDataBinding.bind(obj, view, R.layout.act_task_detail);
    }
}
