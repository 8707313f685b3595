/*
 * Binds the image item layout to FeedImageItemBinding and passes on only its ImageView. Nothing is
 * drawn through data binding: executeBindings just clears the dirty flags, and setVariable checks
 * that the value is a FeedImageItem but keeps it nowhere. Any image therefore has to be put on
 * imageView by other code.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

import app.feed.FeedImageItem;

public final class ItemImageBinding extends FeedImageItemBinding {
  /**
   * The card is slot 1 and the image is slot 2. Slot 0, the root ConstraintLayout, is found by its
   * layout tag instead of through this table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageCard, 1);
    sViewsWithIds.put(R.id.imageView, 2);
  }

  public long mDirtyFlags = -1L;

  public ItemImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[2]
        );
    // Only type-checked; this view is not kept in a field.
    CardView imageCard = (CardView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    FeedImageItem item = (FeedImageItem) o;
    // A value that is not a FeedImageItem has already thrown ClassCastException above. Null passes
    // the cast, and every variable id is reported as set.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is still needed so that hasPendingBindings reports false after the
      // first pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
