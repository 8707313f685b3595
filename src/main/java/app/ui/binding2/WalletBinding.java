/*
 * Data binding holder for the act_wallet layout. The generated subclass resolves the balance,
 * income, withdraw, recharge, record and tips text views, plus the card ConstraintLayout, and
 * passes them to the constructor. The static bind and inflate overloads pass the layout id to
 * ViewDataBinding. The overloads without a component argument use DataBindingUtil's default.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class WalletBinding extends ViewDataBinding {

   public final TextView balanceView;

   public final TextView incomeView;

   public final TextView withdrawView;

   public final TextView rechargeView;

   public final TextView recordView;

   public final ConstraintLayout cardLayout;

   public final TextView tipsView;

   /**
    * The parameter names say nothing of their roles, so only the assignments below define their
    * order. textView goes to balanceView, through textView5 to recordView, then comes the card
    * layout, then textView6 goes to tipsView. Six of them share the TextView type, so a call that
    * swaps two of them still compiles.
    */
   public WalletBinding(Object modeView, View view, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5,
      ConstraintLayout constraintLayout, TextView textView6) {
      super(modeView, view, 0);
      this.balanceView = textView;
      this.incomeView = textView2;
      this.withdrawView = textView3;
      this.rechargeView = textView4;
      this.recordView = textView5;
      this.cardLayout = constraintLayout;
      this.tipsView = textView6;
   }

   public static WalletBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static WalletBinding inflate(LayoutInflater layoutInflater, ViewGroup linearLayout,
      boolean z) {
      return inflate(layoutInflater, linearLayout, z, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static WalletBinding bind(View view, Object modeView) {
      // The cast assumes the view was inflated from act_wallet.
      return (WalletBinding) ViewDataBinding.bind(modeView, view, R.layout.act_wallet);
   }

   @Deprecated
   public static WalletBinding inflate(LayoutInflater layoutInflater, ViewGroup linearLayout, boolean z, Object modeView) {
      return (WalletBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_wallet, linearLayout, z, modeView);
   }

   public static WalletBinding inflate(LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static WalletBinding inflate(LayoutInflater layoutInflater, Object modeView) {
      return (WalletBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.act_wallet, null, false, modeView);
   }
}
