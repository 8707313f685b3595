/*
 * Concrete data binding for ActUserLevelBinding. mapBindings fills an 11-slot array: slot 0 is the
 * root LinearLayout, and slots 1 to 10 are found through sViewsWithIds. The private constructor
 * passes nine TextViews to the base class and sets teamDescView from slot 4. The dirty flag is set
 * at construction and on invalidateAll, and executeBindings clears it without updating any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public final class LevelStatsBindingImpl extends ActUserLevelBinding {

   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      sViewsWithIds = sparseIntArray;
      sparseIntArray.put(R.id.startLevelView, 1);
      sViewsWithIds.put(R.id.endLevelView, 2);
      sViewsWithIds.put(R.id.personalView, 3);
      sViewsWithIds.put(R.id.teamView, 4);
      sViewsWithIds.put(R.id.areaView, 5);
      sViewsWithIds.put(R.id.readValueView, 6);
      sViewsWithIds.put(R.id.actionView1, 7);
      sViewsWithIds.put(R.id.actionView2, 8);
      sViewsWithIds.put(R.id.actionView3, 9);
      sViewsWithIds.put(R.id.actionView4, 10);
   }

   public LevelStatsBindingImpl(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
   }

   private LevelStatsBindingImpl(DataBindingComponent component, View view, Object[] proto) {
      // The slots go to the base class in the order 7, 8, 9, 10, 5, 2, 3, 6, 1. This must follow
      // ActUserLevelBinding's parameter order, not slot order. All nine are TextViews, so a swap
      // still compiles.
      super(component, view, (TextView) proto[7], (TextView) proto[8], (TextView) proto[9],
         (TextView) proto[10], (TextView) proto[5], (TextView) proto[2], (TextView) proto[3],
         (TextView) proto[6], (TextView) proto[1]);
      // the team view is not handed to the base binding
      TextView teamView = (TextView) proto[4];
      // teamDescView is not declared in this class, so it is a field inherited from
      // ActUserLevelBinding, assigned after super returns.
      this.teamDescView = teamView;

      this.mDirtyFlags = -1;
      ((LinearLayout) proto[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      synchronized (this) {
         this.mDirtyFlags = 1;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // This is true from construction until the first executeBindings pass, and again after
         // each invalidateAll.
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
