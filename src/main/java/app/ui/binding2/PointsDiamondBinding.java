/*
 * Concrete PointsStoreBinding that maps a thirteen-slot array yet keeps only two views. It clears
 * the tags on slot 0, the root layout, and on slot 1, which it stores as mboundView1. The
 * constructor and invalidateAll() set bit 1 of mDirtyFlags under the object's lock and request a
 * rebind. executeBindings() clears the flags and, when bit 1 was set, gives mboundView1 a
 * two-color background.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util3.AppUtils;
import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class PointsDiamondBinding extends PointsStoreBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final View mboundView1;

   static {
      // Ids fill slots 2 to 12, and this class keeps none of those views in a field.
      sViewsWithIds.put(R.id.pointsLayout, 2);
      sViewsWithIds.put(R.id.pointsLabel, 3);
      sViewsWithIds.put(R.id.pointsView, 4);
      sViewsWithIds.put(R.id.pledgeLabel, 5);
      sViewsWithIds.put(R.id.pointsDisableView, 6);
      sViewsWithIds.put(R.id.detailsView1, 7);
      sViewsWithIds.put(R.id.diamondLabel, 8);
      sViewsWithIds.put(R.id.diamondView, 9);
      sViewsWithIds.put(R.id.diamondDisableLabel, 10);
      sViewsWithIds.put(R.id.diamondDisableView, 11);
      sViewsWithIds.put(R.id.detailsView2, 12);
   }

   public PointsDiamondBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, sViewsWithIds));
   }

   private PointsDiamondBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Only the component and root go up, so PointsStoreBinding gets no views from the array.
      super(component, root);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.mboundView1 = (View)bindings[1];
      this.mboundView1.setTag((Object)null);
      // Lets the runtime find this binding again from the root view.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // This binding uses bit 1, not 2. executeBindings() tests the same bit, so the two values must change
         // together.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 1 drops any other bits. Only bit 1 is read in executeBindings().
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts every variable id and ignores the value, so nothing is marked dirty.
      return true;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Both colors are applied only on the first pass and after invalidateAll().
      if ((dirtyFlags & 1L) != 0L) {
         View mboundView1 = this.mboundView1;
         AppUtils.applyCornerBackground(mboundView1, ViewDataBinding.getColorFromResource(mboundView1, R.color.color_ee5d2e), ViewDataBinding.getColorFromResource(this.mboundView1, R.color.color_ffe5ae), null, 0, 0, 0, null);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so no field change triggers a rebind.
      return false;
   }
}
