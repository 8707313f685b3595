/*
 * Binds a points list item layout to PointsStoreItemBinding's six text views and, on the first
 * rebind, gives pointsView a rounded background in a colour resource. The constructor maps five
 * views by id and two by layout tag, clears those two tags, and calls invalidateAll, which sets
 * bit 0x2 and requests a rebind. executeBindings takes and clears the flags under the lock and
 * paints only when that bit is set. setVariable only type-checks a PointsStoreItem, so item data
 * never reaches the views through this class.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

import app.points.store.PointsStoreItem;
import app.util3.AppUtils;

public final class ItemPointsBinding extends PointsStoreItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stateView, 2);
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.dateView, 4);
    sViewsWithIds.put(R.id.itemView1, 5);
    sViewsWithIds.put(R.id.itemView2, 6);
  }

  public long mDirtyFlags = -1L;

  public ItemPointsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. Slot 1 (pointsView) comes
    // first and slot 4 (dateView) second, while stateView and titleView from slots 2 and 3 come
    // last.
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.pointsView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object o) {
    // Only checks the variable's type.
    PointsStoreItem item = (PointsStoreItem) o;
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        AppUtils.applyCornerBackground(this.pointsView, ViewDataBinding.getColorFromResource(this.pointsView, R.color.color_fd545e), (null), (null), 0, 4, 0, (null));
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
