/*
 * Data binding holder for the frag_guide_cert layout. It holds seven views that the generated
 * subclass resolves from the layout and passes to the constructor. Callers get an instance through
 * the static bind and inflate methods, which pass the layout id to ViewDataBinding. The methods
 * without a component argument fill in DataBindingUtil's default and delegate to the deprecated
 * overloads.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

/**
 * Abstract binding for frag_guide_cert. It holds the seven views the subclass passes in.
 */
public abstract class GuideCertBinding extends ViewDataBinding {

   /**
    * Each field is final and set once in the constructor, so these views stay fixed for the life
    * of the binding.
    */
   public final TextView agreementView;

   public final TextView tipsView;

   public final TextView titleItem4View;

   public final TextView titleView;

   public final TextView subTitleItem4View;

   public final TextView subTitleItem3View;

   public final ImageView iconItem4View;

   /**
    * Parameter order is agreement, icon, title, subtitle, tips, item title, item-3 subtitle, which is not field
    * order. Six of the seven are TextViews, so a swap compiles.
    */
   public GuideCertBinding(Object modeView, View view, TextView agreementView, ImageView iconItem4View,
      TextView titleView, TextView subTitleItem4View, TextView tipsView,
      TextView titleItem4View, TextView subTitleItem3View) {
      // Zero observable fields are declared, so no property change on a bound object will by
      // itself schedule a rebind.
      super(modeView, view, 0);
      this.agreementView = agreementView;
      this.iconItem4View = iconItem4View;
      this.titleView = titleView;
      this.subTitleItem4View = subTitleItem4View;
      this.tipsView = tipsView;
      this.titleItem4View = titleItem4View;
      this.subTitleItem3View = subTitleItem3View;
   }

   public static GuideCertBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static GuideCertBinding inflate(LayoutInflater inflater, ViewGroup linearLayout,
      boolean z) {
      return inflate(inflater, linearLayout, z, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static GuideCertBinding bind(View view, Object modeView) {
      // The cast assumes the view was inflated from frag_guide_cert.
      return (GuideCertBinding) ViewDataBinding.bind(modeView, view, R.layout.frag_guide_cert);
   }

   @Deprecated
   public static GuideCertBinding inflate(LayoutInflater inflater, ViewGroup linearLayout, boolean z, Object modeView) {
      return (GuideCertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_guide_cert, linearLayout, z, modeView);
   }

   public static GuideCertBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static GuideCertBinding inflate(LayoutInflater inflater, Object modeView) {
      return (GuideCertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_guide_cert, null, false, modeView);
   }
}
