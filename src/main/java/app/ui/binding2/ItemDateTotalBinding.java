/*
 * Concrete PointsDetailItemBinding for a ConstraintLayout row whose four TextViews are found by id
 * into slots 1 to 4 of a five-slot array. It keeps a dirty flag for the data binding cycle but
 * sets no text: the constructor and invalidateAll() store 0x2 and request a rebind, and
 * executeBindings() just resets the flag to 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.points.store.PointsRecordItem;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class ItemDateTotalBinding extends PointsDetailItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.titleView, 1);
    sparseIntArray.put(R.id.dateView, 2);
    sparseIntArray.put(R.id.valueView, 3);
    sparseIntArray.put(R.id.totalView, 4);
    sViewsWithIds = sparseIntArray;
  }

  public long dirtyFlags = -1L;

  public ItemDateTotalBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  private ItemDateTotalBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // By the id map, the views passed on are dateView, titleView, totalView and valueView, in that
    // order; this must match the super constructor's parameter order, which the TextView casts
    // cannot check.
    super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4],
        (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Overwrites the -1 from the field initializer; executeBindings() clears the flags without testing any
      // bit.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // reports whether any binding is still dirty
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // marks all bindings dirty and schedules a rebind
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // accepts the points record variable
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Casting a value that is not a PointsRecordItem throws ClassCastException; any other value,
    // including null, returns true whatever the id.
    PointsRecordItem item = (PointsRecordItem) variable;
    return true;
  }

  // nothing is bound, only the dirty flags are cleared
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }
}
