/*
 * Concrete SelectCommunityBinding built from a four-slot array, with slot 0 as the root and slots
 * 1 to 3 passed to the superclass. The constructor and invalidateAll() set bit 2 of mDirtyFlags
 * under the object's lock and request a rebind. As a result, hasPendingBindings() stays true until
 * the next executeBindings() clears the flags. setVariable() only type-checks its argument.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.community.CommunitySelectItem;
import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

/**
 * SelectCommunityBinding subclass. It has no bound expressions, so executeBindings() never touches a view.
 */
public final class TitleDivideActionBinding extends SelectCommunityBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // Ids take slots 1 to 3, and slot 0 has no id entry.
      sViewsWithIds.put(R.id.title, 1);
      sViewsWithIds.put(R.id.divide, 2);
      sViewsWithIds.put(R.id.action, 3);
   }

   public TitleDivideActionBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private TitleDivideActionBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The slots go up in reverse order: action is slot 3, divide slot 2 and title slot 1.
      super(component, root, (ImageView)bindings[3], (View)bindings[2], (TextView)bindings[1]);
      ((FrameLayout)bindings[0]).setTag((Object)null);
      // Lets the runtime find this binding again from the root view.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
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
      CommunitySelectItem item = (CommunitySelectItem)variable;
      return true;
   }

   @Override
   public final void executeBindings() {
      // Only clears the flags. Bit 2, set by the constructor and invalidateAll(), leads to no view change.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so no field change requests a rebind.
      return false;
   }
}
