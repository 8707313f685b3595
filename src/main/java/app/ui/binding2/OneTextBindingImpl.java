/*
 * Concrete ItemNodeBinding whose layout is a single TextView. mapBindings, called with one slot
 * and no id map, returns the tagged root itself, which becomes titleView. Construction and
 * invalidateAll set bit 2 and request a rebind, and executeBindings only clears the flags.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.follow.NodeItem;

import com.cyverio.dfen.R;

public final class OneTextBindingImpl extends ItemNodeBinding {

   public long mDirtyFlags;

   public OneTextBindingImpl(DataBindingComponent component, View view) {
      super(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
      this.mDirtyFlags = -1;
      this.titleView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      synchronized (this) {
         this.mDirtyFlags = 2;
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
         this.mDirtyFlags = 2;
      }
      requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object modeView) {
      // This cast throws ClassCastException for a non-null value that is not a NodeItem. Null
      // passes, and the value is not kept.
      NodeItem nodeItem = (NodeItem) modeView;
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
