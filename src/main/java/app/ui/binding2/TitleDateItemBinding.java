/*
 * Concrete DiamondStoreItemBinding built from a seven-slot array. The constructor hands five views
 * up, clears the layout tags on the root and on two text views, and registers itself on the root.
 * It and invalidateAll() set bit 2 of mDirtyFlags and request a rebind. executeBindings() takes
 * and clears the flags under the object's lock and, when bit 2 was set, gives textView1 and
 * textView5 backgrounds through AppUtils. setVariable() only type-checks its argument.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.points.store.DiamondStoreItem;
import app.util3.AppUtils;
import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class TitleDateItemBinding extends DiamondStoreItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // Slots 1 and 2 have no id entry here. Slot 3, titleView, is mapped but not passed to the
      // superclass.
      sViewsWithIds.put(R.id.titleView, 3);
      sViewsWithIds.put(R.id.dateView, 4);
      sViewsWithIds.put(R.id.itemView1, 5);
      sViewsWithIds.put(R.id.itemView2, 6);
   }

   public TitleDateItemBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
   }

   private TitleDateItemBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Field order differs from slot order: textView1 is slot 2, textView2 slot 4 (dateView),
      // textView3 slot 5, textView4 slot 6 and textView5 slot 1.
      super(component, root, (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[1]);
      this.textView1.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.textView5.setTag((Object)null);
      // Lets the runtime find this binding again from the root view.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 2 is the bit executeBindings() tests, so the first pass paints both backgrounds.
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
      DiamondStoreItem item = (DiamondStoreItem)variable;
      return true;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Both text views are repainted only after construction or invalidateAll().
      if ((dirtyFlags & 2L) != 0L) {
         TextView textView1 = this.textView1;
         AppUtils.applyCornerBackground(textView1, ViewDataBinding.getColorFromResource(textView1, R.color.color_fd545e), null, null, 0, 4, 0, null);
         TextView textView5 = this.textView5;
         // Each color is resolved through its own view's context at pass time.
         AppUtils.applyCornerBackground(textView5, ViewDataBinding.getColorFromResource(textView5, R.color.color_809deeb8), null, null, 0, 2, 0, null);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
