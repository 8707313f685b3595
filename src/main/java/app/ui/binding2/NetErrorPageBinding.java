/*
 * Concrete ErrorPageBinding whose constructor maps a three-slot array, passes slot 1 up as
 * textView1 and registers itself on the root. The constructor and invalidateAll() set bit 2 of
 * mDirtyFlags and request a rebind. executeBindings() reads and clears the flags under the same
 * lock and, when bit 2 was set, paints textView1 with two colors. setVariable() only type-checks
 * its argument.
 */
package app.ui.binding2;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feed.ErrorPageItem;
import app.util3.AppUtils;
import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class NetErrorPageBinding extends ErrorPageBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // Slot 2 is netErrorIcon; slots 0 and 1 have no id entry here, and no field keeps slot 2.
      sViewsWithIds.put(R.id.netErrorIcon, 2);
   }

   public NetErrorPageBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private NetErrorPageBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (TextView)bindings[1]);
      this.textView1.setTag((Object)null);
      ((FrameLayout)bindings[0]).setTag((Object)null);
      // Lets the runtime find this binding again from the root view.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 2 is the bit executeBindings() tests.
         this.mDirtyFlags = 2L;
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
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // A value of another type throws ClassCastException; null passes, and the item is never
      // stored.
      ErrorPageItem item = (ErrorPageItem)variable;
      return true;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Runs only on the first pass and after invalidateAll().
      if ((dirtyFlags & 2L) != 0L) {
         TextView textView1 = this.textView1;
         // Both colors are resolved through textView1's context at pass time.
         AppUtils.applyCornerBackground(textView1, ViewDataBinding.getColorFromResource(textView1, R.color.color_1bc6a8), ViewDataBinding.getColorFromResource(this.textView1, R.color.color_1ce2a8), null, 0, 0, 0, GradientDrawable.Orientation.LEFT_RIGHT);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
