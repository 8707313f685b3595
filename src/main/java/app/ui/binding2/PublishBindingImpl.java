/*
 * Concrete binding for act_publish. mapBindings collects 14 slots: slots 0 and 1 are the two
 * LinearLayouts found by binding tag, and slots 2 to 13 are found by id through sViewsWithIds. The
 * private constructor passes twelve of them to PublishBinding. Slot 2 is the root of the included
 * image editor, which is wrapped with ImageEditorItemBinding.bind. Construction and invalidateAll
 * set bit 1 and request a rebind, and executeBindings only clears the flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;

public final class PublishBindingImpl extends PublishBinding {

   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      sViewsWithIds = sparseIntArray;
      sparseIntArray.put(R.id.videoView, 2);
      sViewsWithIds.put(R.id.titleView, 3);
      sViewsWithIds.put(R.id.contentView, 4);
      sViewsWithIds.put(R.id.recyclerView, 5);
      sViewsWithIds.put(R.id.locationView, 6);
      sViewsWithIds.put(R.id.locationSelected, 7);
      sViewsWithIds.put(R.id.circleView, 8);
      sViewsWithIds.put(R.id.circleSelected, 9);
      sViewsWithIds.put(R.id.footer1, 10);
      sViewsWithIds.put(R.id.footer2, 11);
      sViewsWithIds.put(R.id.footer3, 12);
      sViewsWithIds.put(R.id.footer4, 13);
   }

   public PublishBindingImpl(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds));
   }

   private PublishBindingImpl(DataBindingComponent component, View view, Object[] proto) {
      // bind on slot 2 throws NullPointerException if the included tree lacks addView, coverView
      // or delCoverView. An empty slot skips bind and leaves videoView null. The other slots are
      // passed in PublishBinding's parameter order; for example, slot 9 comes first as
      // circleSelectedView.
      super(component, view, (TextView) proto[9], (TextView) proto[8], (EditText) proto[4], (TextView) proto[10], (TextView) proto[11], (TextView) proto[12], (TextView) proto[13], (TextView) proto[7], (TextView) proto[6], (RecyclerView) proto[5], (EditText) proto[3], proto[2] != null ? ImageEditorItemBinding.bind((View) proto[2]) : null);

      this.mDirtyFlags = -1;
      ((LinearLayout) proto[0]).setTag(null);
      ((LinearLayout) proto[1]).setTag(null);
      // Registering under R.id.dataBinding lets a lookup on the root view return this binding.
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
      synchronized (this) {
         this.mDirtyFlags = 0;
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
