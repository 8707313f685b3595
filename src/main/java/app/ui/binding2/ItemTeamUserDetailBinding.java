/*
 * Fills ItemTeamUserBinding from a ten-slot view array and, on rebind, paints a rounded gradient
 * background on the root. The constructor sets dirty bit 0x2 and requests a rebind.
 * executeBindings() copies and clears the flags under the lock and paints only if that bit was
 * present, so a second call without invalidateAll() does nothing. setVariable() accepts a
 * TeamUserItem but binds none of its data.
 */
package app.ui.binding2;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.follow.TeamUserItem;
import app.util3.AppUtils;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete ItemTeamUserBinding with a FrameLayout root that executeBindings() paints.
 */
public final class ItemTeamUserDetailBinding extends ItemTeamUserBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight ids map to slots 2 to 9; slot 0 is the FrameLayout root, and slot 1 is another
    // FrameLayout found by its binding tag.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.avatarLayout, 2);
    sparseIntArray.put(R.id.titleView, 3);
    sparseIntArray.put(R.id.energyLabel, 4);
    sparseIntArray.put(R.id.teamLabel, 5);
    sparseIntArray.put(R.id.readLabel, 6);
    sparseIntArray.put(R.id.energyView, 7);
    sparseIntArray.put(R.id.teamView, 8);
    sparseIntArray.put(R.id.readView, 9);
    sViewsWithIds = sparseIntArray;
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long dirtyFlags = -1L;

  public ItemTeamUserDetailBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
  }

  private ItemTeamUserDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The avatar include becomes a ViewUserAvatarBinding only when slot 2 holds a view, otherwise
    // null. Slots 7, 9, 8 and 3 give energyView, readView, teamView and titleView, matching the id
    // map.
    super(bindingComponent, view,
        bindings[2] != null ? ViewUserAvatarBinding.bind((View) bindings[2]) : null,
        (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[3]);
    TextView energyLabel = (TextView) bindings[4];
    TextView readLabel = (TextView) bindings[6];
    TextView teamLabel = (TextView) bindings[5];
    // The root is kept in its own field because executeBindings() paints it.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // 0x2 is the bit executeBindings() tests; the -1 from the field initializer is overwritten here.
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

  // accepts the team user variable
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // A value that is not a TeamUserItem throws ClassCastException; null and TeamUserItem values
    // return true for any id.
    TeamUserItem item = (TeamUserItem) variable;
    return true;
  }

  // applies the pending background
  @Override
  public final void executeBindings() {
    // Because the flags are copied and zeroed together, an invalidateAll() on another thread
    // either lands before the copy and is painted now, or lands after it and is kept for the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // All three colors are resolved through rootLayout each time this runs, so every rebind
      // after invalidateAll() reads them again.
      AppUtils.applyCornerBackground(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.color_f5fcff), ViewDataBinding.getColorFromResource(this.rootLayout, R.color.color_c3d7fd), ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white), 2, 8, 0, GradientDrawable.Orientation.LEFT_RIGHT);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
