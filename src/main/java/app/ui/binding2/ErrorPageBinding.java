/*
 * Abstract data binding for the view_error_page layout with a single text view. The factories fall
 * back to the default component and let ViewDataBinding build a concrete subclass.
 * NetErrorPageBinding is one such subclass, and it passes slot 1 of its binding array as
 * textView1.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class ErrorPageBinding extends ViewDataBinding {
   public final TextView textView1;

   public ErrorPageBinding(Object component, View root, TextView textView1) {
      // A local field count of zero means the base class keeps no observers for this binding.
      super(component, root, 0);
      this.textView1 = textView1;
   }

   @Deprecated
   public static ErrorPageBinding bind(View view, Object component) {
      return (ErrorPageBinding)ViewDataBinding.bind(component, view, R.layout.view_error_page);
   }

   public static ErrorPageBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ErrorPageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ErrorPageBinding inflate(LayoutInflater inflater, Object component) {
      // The root comes back unattached, since no parent is passed.
      return (ErrorPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_error_page, (ViewGroup)null, false, component);
   }

   public static ErrorPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ErrorPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The cast throws ClassCastException if the binding made for this view is of another type.
      return (ErrorPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_error_page, parent, attachToParent, component);
   }
}
