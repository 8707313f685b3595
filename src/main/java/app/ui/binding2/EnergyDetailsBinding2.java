/*
 * Typed view holder for the item_energy_details layout, built on AndroidX data binding. The static
 * bind and inflate methods pass the layout id to ViewDataBinding, which creates the concrete
 * binding and supplies the two TextViews to the constructor. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class EnergyDetailsBinding2 extends ViewDataBinding {

   public final TextView valueView;

   public final TextView labelView;

   public EnergyDetailsBinding2(Object modeView, View view, TextView textView, TextView textView2) {
      // Zero tells ViewDataBinding that this binding tracks no observable fields, so no field
      // listeners are registered.
      super(modeView, view, 0);
      this.valueView = textView;
      this.labelView = textView2;
   }

   public static EnergyDetailsBinding2 bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static EnergyDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup linearLayout, boolean z) {
      return inflate(inflater, linearLayout, z, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static EnergyDetailsBinding2 bind(View view, Object modeView) {
      // The cast assumes the view was inflated from item_energy_details.
      return (EnergyDetailsBinding2) ViewDataBinding.bind(modeView, view, R.layout.item_energy_details);
   }

   @Deprecated
   public static EnergyDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup linearLayout, boolean z, Object modeView) {
      return (EnergyDetailsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_energy_details, linearLayout, z, modeView);
   }

   public static EnergyDetailsBinding2 inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static EnergyDetailsBinding2 inflate(LayoutInflater inflater, Object modeView) {
      return (EnergyDetailsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_energy_details, null, false, modeView);
   }
}
