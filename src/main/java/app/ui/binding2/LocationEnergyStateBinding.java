package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util3.AppUtils;
import app.follow.MyNodeItem;
import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete MyNodeItemBinding. It maps layout slots to the superclass fields and paints two rounded
 * backgrounds once per rebind.
 */
public final class LocationEnergyStateBinding extends MyNodeItemBinding {
   /**
    * Slots 0 and 1 are not listed by id. They are read straight from the bindings array, and their
    * tags are cleared in the constructor.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final ConstraintLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.locationLabel, 2);
      sViewsWithIds.put(R.id.energyView, 3);
      sViewsWithIds.put(R.id.energyDetail, 4);
      sViewsWithIds.put(R.id.stateLabel, 5);
      sViewsWithIds.put(R.id.stateView, 6);
   }

   public LocationEnergyStateBinding(DataBindingComponent component, View root) {
      // The array size 7 is the highest slot, 6, plus one, so every slot from 0 to 6 fits.
      this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
   }

   private LocationEnergyStateBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Arguments follow the superclass constructor order, not slot order: slot 4 goes second and
      // slot 2 goes fourth.
      super(component, root, (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[6]);
      this.titleView.setTag((Object)null);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 2 is the only bit executeBindings() tests. Setting it here makes the first pass paint the
         // backgrounds.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit counts as pending work.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns 2 rather than OR-ing it in. Any other bits are dropped, which is harmless
         // because executeBindings() reads only bit 2.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // A non-MyNodeItem argument throws ClassCastException. The item is not stored, and no flag
      // is set.
      MyNodeItem item = (MyNodeItem)variable;
      return true;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are read and cleared together under the lock. A invalidateAll() call that runs after this point
      // keeps its bit for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Backgrounds are rebuilt only after construction or invalidateAll(), not on every pass.
      if ((dirtyFlags & 2L) != 0L) {
         TextView titleView = this.titleView;
         AppUtils.applyCornerBackground(titleView, ViewDataBinding.getColorFromResource(titleView, R.color.white), null, null, 0, 12, 0, null);
         ConstraintLayout mboundView0 = this.mboundView0;
         AppUtils.applyCornerBackground(mboundView0, ViewDataBinding.getColorFromResource(mboundView0, R.color.color_e2f0ff), ViewDataBinding.getColorFromResource(this.mboundView0, R.color.white), null, 0, 8, 0, null);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
