/*
 * Concrete StrengthRecordItemBinding. mapBindings fills five slots: slot 0 is the root
 * ConstraintLayout, and slots 1 to 4 are found by id. Three TextViews go to the base class in the
 * order content, date, strength. The dirty flag is set at construction and by invalidateAll, and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.StrengthRecordItem;

import com.cyverio.dfen.R;

public final class StrengthItemBindingImpl extends StrengthRecordItemBinding {

   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      sViewsWithIds = sparseIntArray;
      sparseIntArray.put(R.id.dateView, 1);
      sViewsWithIds.put(R.id.strengthView, 2);
      sViewsWithIds.put(R.id.labelView, 3);
      sViewsWithIds.put(R.id.contentView, 4);
   }

   public StrengthItemBindingImpl(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
   }

   private StrengthItemBindingImpl(DataBindingComponent component, View view, Object[] proto) {
      // The arguments run 4, 1, 2, not in slot order. All three are TextViews, so nothing but this
      // call matching the base constructor keeps the order correct.
      super(component, view, (TextView) proto[4], (TextView) proto[1], (TextView) proto[2]);
      // the label view is not handed to the base binding
      TextView labelView = (TextView) proto[3];

      this.mDirtyFlags = -1;
      ((ConstraintLayout) proto[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      synchronized (this) {
         // Uses bit 2. executeBindings() clears the whole field.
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
      // A non-null value that is not a StrengthRecordItem throws ClassCastException here. Null
      // passes, and true is returned either way.
      StrengthRecordItem strengthRecordItem = (StrengthRecordItem) modeView;
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
