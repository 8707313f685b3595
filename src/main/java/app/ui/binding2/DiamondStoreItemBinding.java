/*
 * Abstract data binding for the item_diamond_store_item layout, holding five text views. The
 * static factories fall back to the default component when none is given and let ViewDataBinding
 * build the concrete subclass. TitleDateItemBinding is one such subclass, and it fills textView1
 * to textView5 from slots 2, 4, 5, 6 and 1 of its binding array.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class DiamondStoreItemBinding extends ViewDataBinding {
   public final TextView textView1;
   public final TextView textView2;
   public final TextView textView3;
   public final TextView textView4;
   public final TextView textView5;

   public DiamondStoreItemBinding(Object component, View root, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
      // Zero observed fields, so changes to observable objects never reach this binding through
      // the base class.
      super(component, root, 0);
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
   }

   @Deprecated
   public static DiamondStoreItemBinding bind(View view, Object component) {
      // The cast throws ClassCastException if the binding made for this view is of another type.
      return (DiamondStoreItemBinding)ViewDataBinding.bind(component, view, R.layout.item_diamond_store_item);
   }

   public static DiamondStoreItemBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static DiamondStoreItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DiamondStoreItemBinding inflate(LayoutInflater inflater, Object component) {
      return (DiamondStoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_diamond_store_item, (ViewGroup)null, false, component);
   }

   public static DiamondStoreItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DiamondStoreItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // When attachToParent is true the inflated root is added to parent. Otherwise parent only
      // supplies layout parameters.
      return (DiamondStoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_diamond_store_item, parent, attachToParent, component);
   }
}
