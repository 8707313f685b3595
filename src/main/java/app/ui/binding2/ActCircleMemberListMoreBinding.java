/*
 * Declares the view fields shared by bindings of the act_circle_member_list_more layout, and the
 * static factories that create those bindings. Each factory without a component argument forwards
 * to its deprecated twin with DataBindingUtil's default component. The twin asks ViewDataBinding
 * to bind or inflate that layout and casts the result to this type. The five views are passed in
 * by a concrete subclass such as ActCircleMemberAuditBinding, which fills them from its bindings
 * array.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingUtil;

public abstract class ActCircleMemberListMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout auditLayout;

  @NonNull
  public final TextView auditMemberCountView;

  @NonNull
  public final TextView auditTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActCircleMemberListMoreBinding(Object _bindingComponent, View _root,
      FrameLayout auditLayout, TextView auditMemberCountView,
      TextView auditTitleView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, which matches
    // ActCircleMemberAuditBinding returning false from onFieldChange.
    super(_bindingComponent, _root, 0);
    this.auditLayout = auditLayout;
    this.auditMemberCountView = auditMemberCountView;
    this.auditTitleView = auditTitleView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public static ActCircleMemberListMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCircleMemberListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCircleMemberListMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActCircleMemberListMoreBinding) ViewDataBinding.bind(component, view, R.layout.act_circle_member_list_more);
  }

  @Deprecated
  @NonNull
  public static ActCircleMemberListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params. The binding is returned in both cases.
    return (ActCircleMemberListMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_circle_member_list_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActCircleMemberListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCircleMemberListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is neither attached nor given layout params
    // from a parent.
    return (ActCircleMemberListMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_circle_member_list_more, null, false, component);
  }
}
