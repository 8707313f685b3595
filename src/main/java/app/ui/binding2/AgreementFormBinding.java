/*
 * Concrete FirstPasswordDialogBinding that resolves its views from a five-slot array, keeps one
 * dirty bit and, on the next rebind, paints rounded backgrounds on both password inputs and on the
 * hint view. The constructor sets bit 0x1 and requests a rebind. executeBindings() takes and
 * clears the flags under the lock, then paints only if that bit was set. invalidateAll() sets the
 * same bit again, so each invalidation repaints all three views with freshly resolved colors.
 */
package app.ui.binding2;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util3.AppUtils;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class AgreementFormBinding extends FirstPasswordDialogBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    // Only the agreement view is found by its id, into slot 4; slots 1 to 3 are filled from the
    // views' binding tags, and slot 0 is the root.
    sparseIntArray.put(R.id.agreement, 4);
    sViewsWithIds = sparseIntArray;
  }

  public long dirtyFlags = -1L;

  public AgreementFormBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  private AgreementFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The casts must match the layout: slots 1 and 2 must be EditText and slots 3 and 4 TextView,
    // or construction throws ClassCastException.
    super(bindingComponent, view, (TextView) bindings[4], (EditText) bindings[1], (EditText) bindings[2],
        (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Once mapBindings has filled the array, the binding tags have served their purpose, so each
    // view's tag is cleared.
    this.firstPasswordInput.setTag(null);
    this.secondPasswordInput.setTag(null);
    this.hintView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // reports whether any binding is still dirty
  @Override
  public final boolean hasPendingBindings() {
    // Read under the same lock that invalidateAll() and executeBindings() write under.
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // accepts any variable
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and ignores the value, so setting a variable neither fails nor
    // marks anything dirty.
    return true;
  }

  // applies the pending backgrounds
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      AppUtils.applyCornerBackground(this.firstPasswordInput, ViewDataBinding.getColorFromResource(this.firstPasswordInput, R.color.color_1affffff), null, null, 0, 4, 0, null);
      AppUtils.applyCornerBackground(this.secondPasswordInput, ViewDataBinding.getColorFromResource(this.secondPasswordInput, R.color.color_1affffff), null, null, 0, 4, 0, null);
      AppUtils.applyCornerBackground(this.hintView, ViewDataBinding.getColorFromResource(this.hintView, R.color.color_1ce6a8), ViewDataBinding.getColorFromResource(this.hintView, R.color.color_1cc5a8), null, 0, 4, 0, GradientDrawable.Orientation.LEFT_RIGHT);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}
