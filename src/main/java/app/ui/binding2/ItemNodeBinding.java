/*
 * Abstract data binding for the item_node_item layout, exposing one text view as titleView. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). All of them end in
 * ViewDataBinding, which produces the concrete subclass whose constructor sets titleView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemNodeBinding extends ViewDataBinding {
   public final TextView titleView;

   public ItemNodeBinding(Object component, View root, TextView titleView) {
      // Zero observed fields, so no observable object can trigger a rebind through the base class.
      super(component, root, 0);
      this.titleView = titleView;
   }

   @Deprecated
   public static ItemNodeBinding bind(View view, Object component) {
      return (ItemNodeBinding)ViewDataBinding.bind(component, view, R.layout.item_node_item);
   }

   public static ItemNodeBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ItemNodeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemNodeBinding inflate(LayoutInflater inflater, Object component) {
      // Inflated without a parent, the root is unattached and its layout parameters are not
      // resolved.
      return (ItemNodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_node_item, (ViewGroup)null, false, component);
   }

   public static ItemNodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemNodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // Passing attachToParent true adds the root to parent. The cast fails if the produced
      // binding is of another type.
      return (ItemNodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_node_item, parent, attachToParent, component);
   }
}
