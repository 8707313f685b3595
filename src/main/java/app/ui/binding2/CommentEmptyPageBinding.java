/*
 * Gives access to the view_comment_empty_page layout, which exposes no views of its own; only the
 * root is kept by ViewDataBinding. Its static methods inflate the layout, with or without a
 * parent, or wrap a view already inflated from it. The overloads without a component fall back to
 * DataBindingUtil's default one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class CommentEmptyPageBinding extends ViewDataBinding {

  public CommentEmptyPageBinding(Object _bindingComponent, View _root) {
    // Zero observed fields, so nothing in this binding reacts to observable data.
    super(_bindingComponent, _root, 0);
  }

  public static CommentEmptyPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentEmptyPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast assumes the binding the library builds for view_comment_empty_page extends this
    // class.
    return (CommentEmptyPageBinding) inflateInternal(inflater, R.layout.view_comment_empty_page, root, attachToRoot, bindingComponent);
  }

  public static CommentEmptyPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentEmptyPageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent and attachToRoot false, the caller must add the returned root to a view
    // hierarchy itself.
    return (CommentEmptyPageBinding) inflateInternal(inflater, R.layout.view_comment_empty_page, null, false, bindingComponent);
  }

  public static CommentEmptyPageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentEmptyPageBinding bind(View view, Object bindingComponent) {
    return (CommentEmptyPageBinding) bind(bindingComponent, view, R.layout.view_comment_empty_page);
  }
}
