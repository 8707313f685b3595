/*
 * Abstract data binding for the frag_rank_list layout. It holds the empty view, an included avatar
 * header as its own ViewUserAvatarBinding, the list with its SmartRefreshLayout, two containers
 * and nine TextViews, all set once by the constructor. Static inflate and bind overloads load the
 * layout or attach to an existing tree. Those without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those in turn call into ViewDataBinding with R.layout.frag_rank_list and cast the result, so the
 * concrete class comes from the data binding library's mapping for that layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingUtil;

public abstract class FragRankListBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  /**
   * The included header keeps its own binding object, so its views are reached through
   * headerBinding rather than through fields of this class.
   */
  @NonNull
  public final ViewUserAvatarBinding headerBinding;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView ninthTextView;

  /**
   * Arguments are stored in the order given, so a subclass must pass its views in exactly this
   * parameter order; nine parameters share the TextView type, and a swap among them would not be
   * caught by the compiler.
   */
  public FragRankListBinding(Object _bindingComponent, View _root,
      View emptyView, ViewUserAvatarBinding headerBinding, FrameLayout frameLayout,
      LinearLayout linearLayout, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
      TextView seventhTextView, TextView eighthTextView, TextView ninthTextView) {
    // Zero local field observers: nothing in this binding listens for observable changes.
    super(_bindingComponent, _root, 0);
    this.emptyView = emptyView;
    this.headerBinding = headerBinding;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
  }

  @NonNull
  public static FragRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the inflated view is added
    // to that root; the value returned is still this binding, not the parent.
    return (FragRankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_rank_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragRankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_rank_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragRankListBinding) ViewDataBinding.bind(component, view, R.layout.frag_rank_list);
  }
}
