/*
 * Data binding holder for the act_publish layout. It gives callers the title and content inputs,
 * the image list, the location and circle pickers, four footer views and a nested
 * ImageEditorItemBinding. The static bind and inflate overloads pass the layout id to
 * ViewDataBinding, which builds the concrete binding. The overloads without a component argument
 * fill in DataBindingUtil's default.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;

public abstract class PublishBinding extends ViewDataBinding {

   public final TextView circleSelectedView;

   public final TextView circleView;

   public final EditText contentView;

   public final TextView footer1View;

   public final TextView footer2View;

   public final TextView footer3View;

   public final TextView footer4View;

   public final TextView locationSelectedView;

   public final TextView locationView;

   public final RecyclerView recyclerView;

   public final EditText titleView;

   /**
    * This holds a binding for an included item_edtior_images tree rather than a View. It can be
    * null, because PublishBindingImpl passes null when the included view is absent.
    */
   public final ImageEditorItemBinding videoView;

   /**
    * The parameters run in alphabetical order of the field names. Eight of them are TextViews and
    * two are EditTexts, so swapping two of the same type still compiles.
    */
   public PublishBinding(Object modeView, View view, TextView circleSelectedView, TextView circleView,
      EditText contentView, TextView footer1View, TextView footer2View, TextView footer3View,
      TextView footer4View, TextView locationSelectedView, TextView locationView,
      RecyclerView recyclerView, EditText titleView, ImageEditorItemBinding videoView) {
      super(modeView, view, 0);
      this.circleSelectedView = circleSelectedView;
      this.circleView = circleView;
      this.contentView = contentView;
      this.footer1View = footer1View;
      this.footer2View = footer2View;
      this.footer3View = footer3View;
      this.footer4View = footer4View;
      this.locationSelectedView = locationSelectedView;
      this.locationView = locationView;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
      this.videoView = videoView;
   }

   public static PublishBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static PublishBinding inflate(LayoutInflater inlfater, ViewGroup linearLayout,
      boolean z) {
      return inflate(inlfater, linearLayout, z, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PublishBinding bind(View view, Object modeView) {
      return (PublishBinding) ViewDataBinding.bind(modeView, view, R.layout.act_publish);
   }

   @Deprecated
   public static PublishBinding inflate(LayoutInflater inlfater, ViewGroup linearLayout,
      boolean z, Object modeView) {
      // Passing z as true attaches the root to linearLayout. With a null parent, the root stays
      // detached.
      return (PublishBinding) ViewDataBinding.inflateInternal(inlfater, R.layout.act_publish, linearLayout, z, modeView);
   }

   public static PublishBinding inflate(LayoutInflater inlfater) {
      return inflate(inlfater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PublishBinding inflate(LayoutInflater inlfater, Object modeView) {
      return (PublishBinding) ViewDataBinding.inflateInternal(inlfater, R.layout.act_publish, null, false, modeView);
   }
}
