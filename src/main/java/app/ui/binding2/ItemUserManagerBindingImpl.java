/*
 * Data binding for a user-manager row. The constructor collects five view slots from the root,
 * clears their tags, binds slot 3 with ViewUserAvatarBinding when it is present, tags the root
 * with itself and marks the binding dirty. A dirty-flag word guarded by this object decides when
 * executeBindings restyles titleView. No variable or field change ever sets a flag, so only
 * invalidateAll leads to a restyle.
 */
package app.ui.binding2;


import com.cyverio.dfen.databinding.ViewUserAvatarBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;

import app.follow.UserManagerItem;
import app.util3.AppUtils;

public final class ItemUserManagerBindingImpl extends ItemUserManagerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 4);
  }

  /**
   * -1 sets every bit, but invalidateAll in the constructor overwrites it with 0x2 before any
   * binding pass runs.
   */
  public long mDirtyFlags = -1L;

  public ItemUserManagerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemUserManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[2]
        );
    // Only type-checked; this view is not kept in a field.
    TextView titleTextView = (TextView) bindings[4];
    this.titleView.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    if (bindings[3] != null) {
      ViewUserAvatarBinding.bind((View) bindings[3]);
    }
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
    UserManagerItem item = (UserManagerItem) o;
    // Returns true for every variableId, so no id is reported as unknown, and a non-null value of
    // another type fails the cast.
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so an invalidateAll that arrives during
      // this pass sets the flag again for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        AppUtils.applyCornerBackground(this.titleView, (null), (null), ViewDataBinding.getColorFromResource(this.titleView, R.color.color_1ce78a), 1, 12, 0, (null));
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a field change never asks for a rebind.
    return false;
  }
}
