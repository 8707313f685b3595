/*
 * Data binding holder for the act_friends layout that gives callers its avatar, container, toolbar
 * icon and four text views. The static bind and inflate overloads pass the layout id to
 * ViewDataBinding, which builds the concrete binding. The overloads without a component use
 * DataBindingUtil's default one.
 */
package app.ui.binding2;


import com.cyverio.dfen.databinding.ViewUserAvatarBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public abstract class FriendsBinding extends ViewDataBinding {

   /**
    * This holds the binding of a nested avatar layout rather than a single view, so that layout's
    * own views are reached through it.
    */
   public final ViewUserAvatarBinding avatarView;

   public final FrameLayout containerView;

   public final ImageView toolbar;

   public final TextView titleView;

   public final TextView nameView;

   public final TextView noticeView;

   public final TextView actionView;

   /**
    * The parameters list titleView before toolbar, unlike the field order. titleView, nameView,
    * noticeView and actionView share one type, so a call that swaps any two of them still
    * compiles.
    */
   public FriendsBinding(Object modeView, View view, ViewUserAvatarBinding vViewUserAvatarBinding,
      FrameLayout frameLayout, TextView titleView, ImageView toolbar, TextView nameView,
      TextView noticeView, TextView actionView) {
      super(modeView, view, 0);
      this.avatarView = vViewUserAvatarBinding;
      this.containerView = frameLayout;
      this.titleView = titleView;
      this.toolbar = toolbar;
      this.nameView = nameView;
      this.noticeView = noticeView;
      this.actionView = actionView;
   }

   public static FriendsBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static FriendsBinding inflate(LayoutInflater inflater, ViewGroup linearLayout,
      boolean z) {
      return inflate(inflater, linearLayout, z, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FriendsBinding bind(View view, Object modeView) {
      return (FriendsBinding) ViewDataBinding.bind(modeView, view, R.layout.act_friends);
   }

   @Deprecated
   public static FriendsBinding inflate(LayoutInflater inflater, ViewGroup linearLayout,
      boolean z, Object modeView) {
      // z only takes effect with a non-null parent. The inflate(inflater) overloads pass null and
      // false, so the root stays detached.
      return (FriendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_friends, linearLayout, z, modeView);
   }

   public static FriendsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FriendsBinding inflate(LayoutInflater inflater, Object modeView) {
      return (FriendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_friends, null, false, modeView);
   }
}
