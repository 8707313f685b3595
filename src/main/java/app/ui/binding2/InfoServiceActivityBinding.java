/*
 * Abstract binding for the info-service activity layout, with a single text view supplied by a
 * concrete subclass. The static factories inflate the layout or bind an existing view, and fill in
 * DataBindingUtil's default component when none is given.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class InfoServiceActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public InfoServiceActivityBinding(Object _bindingComponent, View _root,
        TextView textView) {
      // The 0 means no observable fields are tracked.
      super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

  
    public static InfoServiceActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InfoServiceActivityBinding inflate(
        @NonNull LayoutInflater inflater) {
        // There is no parent, which suits passing the view straight to an activity as its content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

  
    public static InfoServiceActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

  
    @Deprecated
    public static InfoServiceActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every factory passes the same layout id, so the cast matches the binding registered for
        // it.
        return (InfoServiceActivityBinding)inflateInternal(inflater, R.layout.act_info_service, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static InfoServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (InfoServiceActivityBinding)inflateInternal(inflater, R.layout.act_info_service, null, false, bindingComponent);
    }

    @Deprecated
    public static InfoServiceActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id.
        return (InfoServiceActivityBinding)bind(bindingComponent, view, R.layout.act_info_service);
    }
}
