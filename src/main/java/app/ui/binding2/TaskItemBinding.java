/*
 * Exposes the item_task_item layout's views as typed fields: an icon, name, status and time text,
 * and a nested ViewUserAvatarBinding for an included layout. Static factories obtain them. The
 * short inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * component-taking overloads, which pass the layout resource to ViewDataBinding so the data
 * binding mapper builds the concrete subclass.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class TaskItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView taskIcon;
    @NonNull
    public final TextView taskName;
    @NonNull
    public final TextView taskStatus;
    @NonNull
    public final TextView taskTime;
    /**
     * Nested binding of the included layout; its views are reached through this field.
     */
    @NonNull
    public final ViewUserAvatarBinding titleBar;

    /**
     * Parameter order is titleBar, taskName, taskIcon, taskStatus, taskTime, unlike the field
     * order, so a subclass must pass views in exactly this sequence.
     */
    public TaskItemBinding(Object object, View view, ViewUserAvatarBinding titleBar,
                           TextView taskName, ImageView taskIcon, TextView taskStatus, TextView taskTime) {
        super(object, view, 0);
        this.taskIcon = taskIcon;
        this.taskName = taskName;
        this.taskStatus = taskStatus;
        this.taskTime = taskTime;
        this.titleBar = titleBar;
    }

    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving attachment to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TaskItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
     */
    @Deprecated
    public static TaskItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                          boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<TaskItemBinding>inflateInternal(inflater, R.layout.item_task_item, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static TaskItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<TaskItemBinding>inflateInternal(inflater, R.layout.item_task_item, null, false, bindingComponent);
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static TaskItemBinding bind(View view, Object bindingComponent) {
        return (TaskItemBinding)bind(bindingComponent, view, R.layout.item_task_item);
    }
}
