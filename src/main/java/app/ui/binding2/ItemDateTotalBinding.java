package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.points.store.PointsRecordItem;

import com.cyverio.dfen.R;

public final class ItemDateTotalBinding extends PointsDetailItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    // All four text views are found by id into slots 1 to 4. Only slot 0, the ConstraintLayout
    // root, comes from a tag, so it alone gets its tag cleared.
    sparseIntArray.put(R.id.titleView, 1);
    sparseIntArray.put(R.id.dateView, 2);
    sparseIntArray.put(R.id.valueView, 3);
    sparseIntArray.put(R.id.totalView, 4);
    sViewsWithIds = sparseIntArray;
  }

  public long dirtyFlags = -1L;

  public ItemDateTotalBinding(androidx.databinding.b_2 bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  private ItemDateTotalBinding(androidx.databinding.b_2 bindingComponent, View view, Object[] bindings) {
    // Super arguments in order are dateView, titleView, totalView and valueView (slots 2, 1, 4,
    // 3).
    super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4],
        (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Overwrites the -1 from the field initializer; w() clears the flags without testing any
      // bit.
      dirtyFlags = 0x2L;
    }
    G();
  }

  // reports whether any binding is still dirty
  @Override
  public final boolean A() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // marks all bindings dirty and schedules a rebind
  @Override
  public final void C() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    G();
  }

  // accepts the points record variable
  @Override
  public final boolean I(Object variable) {
    // A null variable passes; any other object that is not a PointsRecordItem throws
    // ClassCastException.
    PointsRecordItem item = (PointsRecordItem) variable;
    return true;
  }

  // nothing is bound, only the dirty flags are cleared
  @Override
  public final void w() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
