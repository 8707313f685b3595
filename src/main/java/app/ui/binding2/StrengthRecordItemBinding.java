/*
 * Abstract data binding for the item_strength_record layout, holding two positional text views and
 * valueView. Overloads without a component take DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones. Those hand the layout id to ViewDataBinding, and the binding it returns
 * is a concrete subclass that fills the three fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class StrengthRecordItemBinding extends ViewDataBinding {
   public final TextView textView1;
   public final TextView textView2;
   public final TextView valueView;

   public StrengthRecordItemBinding(Object component, View root, TextView textView1, TextView textView2, TextView valueView) {
      // Zero observed fields, so the base class keeps no observers for this binding.
      super(component, root, 0);
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.valueView = valueView;
   }

   @Deprecated
   public static StrengthRecordItemBinding bind(View view, Object component) {
      // The cast throws ClassCastException if the binding made for this view is of another type.
      return (StrengthRecordItemBinding)ViewDataBinding.bind(component, view, R.layout.item_strength_record);
   }

   public static StrengthRecordItemBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static StrengthRecordItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static StrengthRecordItemBinding inflate(LayoutInflater inflater, Object component) {
      // With no parent, the root comes back unattached.
      return (StrengthRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_strength_record, (ViewGroup)null, false, component);
   }

   public static StrengthRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static StrengthRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // When attachToParent is true the inflated root is added to parent. The cast fails if the
      // produced binding is of another type.
      return (StrengthRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_strength_record, parent, attachToParent, component);
   }
}
