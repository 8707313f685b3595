/*
 * Holds the content, date and title TextViews of the act_notice_message_detail layout and gives
 * static bind and inflate methods that produce this type. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. That overload
 * calls ViewDataBinding.bind() or inflateInternal() with the layout id and casts the result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class NoticeMessageDetailBinding extends ViewDataBinding {

    public final TextView contentView;

    public final TextView dateView;

    public final TextView titleView;

    public NoticeMessageDetailBinding(Object component, View view,
                                      TextView contentView, TextView dateView, TextView titleView) {
        // Declares 0 observable fields, so ViewDataBinding registers no listeners for this
        // binding.
        super(component, view, 0);
        this.contentView = contentView;
        this.dateView = dateView;
        this.titleView = titleView;
    }

    /**
     * Requires a root inflated from act_notice_message_detail, since the result is cast to this
     * type.
     */
    public static NoticeMessageDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false the returned root is not added to root, which then only supplies
     * layout parameters.
     */
    public static NoticeMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeMessageDetailBinding bind(View view, Object component) {
        return (NoticeMessageDetailBinding) ViewDataBinding.bind(component, view, R.layout.act_notice_message_detail);
    }

    @Deprecated
    public static NoticeMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, Object component) {
        return (NoticeMessageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_notice_message_detail, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root gets no layout parameters and is not attached.
     */
    public static NoticeMessageDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeMessageDetailBinding inflate(LayoutInflater inflater, Object component) {
        return (NoticeMessageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_notice_message_detail, null, false, component);
    }
}
