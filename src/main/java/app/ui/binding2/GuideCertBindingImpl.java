/*
 * Concrete binding for frag_guide_cert. The public constructor has ViewDataBinding.mapBindings
 * collect the layout's views into a 13-slot array: views with ids are placed through sViewsWithIds
 * and the rest through their binding tags. The private constructor then hands seven of these views
 * to GuideCertBinding. Construction marks the binding dirty and asks for a rebind, and
 * executeBindings then paints a two-colour gradient background on titleView. mDirtyFlags is
 * guarded by the instance lock and links invalidateAll, hasPendingBindings and executeBindings.
 */
package app.ui.binding2;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util3.AppUtils;

import com.cyverio.dfen.R;

public final class GuideCertBindingImpl extends GuideCertBinding {

   /**
    * Maps each view id to its slot in the array from mapBindings. Slots 0 and 1 are absent because
    * they are found by binding tag instead: slot 0 is the root ScrollView and slot 1 is titleView.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      sViewsWithIds = sparseIntArray;
      sparseIntArray.put(R.id.titleLabel, 2);
      sViewsWithIds.put(R.id.labelItem1, 3);
      sViewsWithIds.put(R.id.labelItem2, 4);
      sViewsWithIds.put(R.id.labelItem3, 5);
      sViewsWithIds.put(R.id.labelItem4, 6);
      sViewsWithIds.put(R.id.iconItem4, 7);
      sViewsWithIds.put(R.id.titleItem4, 8);
      sViewsWithIds.put(R.id.subTitleItem4, 9);
      sViewsWithIds.put(R.id.agreement, 10);
      sViewsWithIds.put(R.id.tipsView, 11);
      sViewsWithIds.put(R.id.subTitleItem3, 12);
   }

   public GuideCertBindingImpl(DataBindingComponent component, View view) {
      // 13 is the slot count, one more than 12, the highest slot used in sViewsWithIds.
      this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds));
   }

   private GuideCertBindingImpl(DataBindingComponent component, View view, Object[] proto) {
      super(component, view, (TextView) proto[10], (ImageView) proto[7], (TextView) proto[1], (TextView) proto[9], (TextView) proto[11], (TextView) proto[8], (TextView) proto[12]);
      // these views are not handed to the base binding
      LinearLayout labelItem1 = (LinearLayout) proto[3];
      LinearLayout labelItem2 = (LinearLayout) proto[4];
      LinearLayout labelItem3 = (LinearLayout) proto[5];
      LinearLayout labelItem4 = (LinearLayout) proto[6];
      TextView titleLabel = (TextView) proto[2];
      // Only slots 1 and 7 to 12 reach the base class. The label items and titleLabel in slots 2
      // to 6 stay local.

      this.mDirtyFlags = -1;
      ((ScrollView) proto[0]).setTag(null);
      // The layout's tags are cleared on the root and on titleView before the binding registers
      // itself under R.id.dataBinding, so later lookups on the view find this binding.
      this.titleView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      synchronized (this) {
         this.mDirtyFlags = 1;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1;
      }
      requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // The flags are read and zeroed under one lock, so an invalidateAll that arrives after
         // this point sets the bit again and schedules a new pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }
      // Runs once after construction or invalidateAll(). Passes with the bit clear leave the background alone.
      if ((dirtyFlags & 1) != 0) {
         AppUtils.applyCornerBackground(this.titleView, getColorFromResource(this.titleView, R.color.color_1ce6a8), getColorFromResource(this.titleView, R.color.color_1cc5a8), null, 0, 8, 0, GradientDrawable.Orientation.LEFT_RIGHT);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object modeView) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
