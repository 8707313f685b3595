/*
 * Declares the two views a list screen needs from frag_search_list, a RecyclerView and its
 * SmartRefreshLayout wrapper, and offers static inflate and bind entry points for that layout.
 * Subclasses such as RecyclerListBinding supply the concrete views. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchListFragmentBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public SearchListFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // No observable fields are tracked (the count is 0).
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static SearchListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast assumes the binding created for frag_search_list is this type or a subclass of it.
    return (SearchListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_list,
        root, attachToRoot, bindingComponent);
  }

  public static SearchListFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListFragmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the returned root is detached, and the caller must add it to a hierarchy.
    return (SearchListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_list,
        null, false, bindingComponent);
  }

  public static SearchListFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListFragmentBinding bind(View view, Object bindingComponent) {
    // Attaches a binding to a view that was inflated elsewhere from this layout.
    return (SearchListFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_search_list);
  }

}
