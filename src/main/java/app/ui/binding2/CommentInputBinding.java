/*
 * Concrete FeedDetailBinding whose views come from a seven-slot array built by mapBindings, with
 * sViewsWithIds giving the slot for each id. The constructor, invalidateAll() and
 * executeBindings() share mDirtyFlags under the object's lock. The first two set bit 1 and request
 * a rebind, and the pass reads and clears the flags before painting the input background. No
 * variable or observable field feeds any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AppUtils;
import com.cyverio.dfen.R;
import com.kotlin.android.widget.bar.BarButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;

public final class CommentInputBinding extends FeedDetailBinding {
   /**
    * Maps ids to slots 2 to 6 of the binding array; slots 0 and 1 have no id entry here.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.smartRefreshLayout, 2);
      sViewsWithIds.put(R.id.recyclerView, 3);
      sViewsWithIds.put(R.id.bottomLayout, 4);
      sViewsWithIds.put(R.id.menuLayout, 5);
      sViewsWithIds.put(R.id.send, 6);
   }

   public CommentInputBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
   }

   private CommentInputBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Slot order differs from argument order: bottomLayout is slot 4, the input slot 1,
      // menuLayout slot 5, recyclerView slot 3, send slot 6 and smartRefreshLayout slot 2.
      super(component, root, (LinearLayout)bindings[4], (EditText)bindings[1], (BarButton)bindings[5], (RecyclerView)bindings[3], (ImageView)bindings[6], (SmartRefreshLayout)bindings[2]);
      this.searchInput.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      // Lets the runtime find this binding again from the root view.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // This binding uses bit 1. executeBindings() tests the same bit, so the two must change together.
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
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts every id and ignores the value, so setting a variable never marks anything dirty.
      return true;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // The input background is painted only on the first pass and after invalidateAll().
      if ((dirtyFlags & 1L) != 0L) {
         EditText searchInput = this.searchInput;
         AppUtils.applyCornerBackground(searchInput, ViewDataBinding.getColorFromResource(searchInput, R.color.color_f7f8fa), null, null, 0, 8, 0, null);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so no field change requests a rebind.
      return false;
   }
}
