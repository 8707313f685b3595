/*
 * Gives typed access to the text views of the act_user_level layout and creates them through the
 * data-binding runtime. The overloads without a component read
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding and cast the result. Because the class is abstract, each binding
 * they return is a subclass instance whose constructor call fills the fields. That constructor
 * stores nine views and exposes eight of them again under role names.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingUtil;

public abstract class ActUserLevelBinding extends ViewDataBinding {
   public final TextView textView1;
   public final TextView textView2;
   public final TextView textView3;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final TextView textView7;
   public final TextView textView8;
   public final TextView viewX;
   /** The names UserLevelBind reads: the level texts (viewX is the start level) and the four action buttons. */
   public final TextView endDescView;
   public final TextView personalDescView;
   public final TextView areaDescView;
   public final TextView fixedReadView;
   public final TextView actionView1;
   public final TextView actionView2;
   public final TextView actionView3;
   public final TextView actionView4;
   /** The team level text (R.id.teamView); the data-binding subclass sets it. */
   public TextView teamDescView;

   public ActUserLevelBinding(Object component, View root, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView viewX) {
      // A local field count of zero tells the base class that this binding observes no observable
      // objects.
      super(component, root, 0);
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView5;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.textView8 = textView8;
      this.viewX = viewX;
      // The role names alias the positional fields rather than holding other views. areaDescView,
      // endDescView, personalDescView and fixedReadView are textView5 to textView8, and
      // actionView1 to actionView4 are textView1 to textView4, so a change made through either
      // name shows on the same view.
      this.endDescView = textView6;
      this.personalDescView = textView7;
      this.areaDescView = textView5;
      this.fixedReadView = textView8;
      this.actionView1 = textView1;
      this.actionView2 = textView2;
      this.actionView3 = textView3;
      this.actionView4 = textView4;
   }

   @Deprecated
   public static ActUserLevelBinding bind(View view, Object component) {
      // The cast throws ClassCastException if the binding built for this view is not an
      // ActUserLevelBinding.
      return (ActUserLevelBinding)ViewDataBinding.bind(component, view, R.layout.act_user_level);
   }

   public static ActUserLevelBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ActUserLevelBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActUserLevelBinding inflate(LayoutInflater inflater, Object component) {
      // With no parent the root comes back unattached, and its layout parameters are not resolved
      // against a parent.
      return (ActUserLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_user_level, (ViewGroup)null, false, component);
   }

   public static ActUserLevelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActUserLevelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // When attachToParent is true the inflated root is added to parent. Otherwise parent only
      // supplies layout parameters.
      return (ActUserLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_user_level, parent, attachToParent, component);
   }
}
