/*
 * Binds a layout with image, video and cancel text views to the three TextView fields of
 * PublishOptionDialogBinding. The constructors map the views by id, clear the root's tag and mark
 * the binding dirty. executeBindings only clears that mark, and setVariable accepts any id and
 * value without storing it. Whatever the views show is therefore set by other code.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

public final class ItemImageVideoBinding extends PublishOptionDialogBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.videoView, 2);
    // Slot 0 is the root FrameLayout, reached through its layout tag rather than through this
    // table.
    sViewsWithIds.put(R.id.cancelView, 3);
  }

  public long mDirtyFlags = -1L;

  public ItemImageVideoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemImageVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // titleView is the image button, cancelView the cancel button, confirmView the video button.
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any non-zero value keeps hasPendingBindings true until executeBindings zeroes the flags.
      mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
