/*
 * Concrete data binding for the personal certification screen. The constructor finds four views,
 * passes three to the base class and clears the binding tags on the root and the action view. It
 * then sets one dirty bit and requests a rebind. executeBindings consumes that bit and gives
 * actionView a left-to-right gradient corner background built from two resource colors.
 * invalidateAll repeats this cycle, and no variables are accepted.
 */
package app.ui.binding2;

import app.util3.AppUtils;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class PersonalCertActBindingImpl extends PersonalCertActBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slots 0 and 1, the root ScrollView and actionView, have no id entry, so they are matched by
    // binding tags.
    VIEW_ID_MAP.put(R.id.nameView, 2);
    VIEW_ID_MAP.put(R.id.idView, 3);
  }

  public PersonalCertActBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    // Four slots, indexed 0 to 3; idView is slot 3 and nameView is slot 2.
    this(component, root, mapBindings(component, root, 4, null, VIEW_ID_MAP));
  }

  private PersonalCertActBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 3 is passed first, because the base constructor expects idView before nameView.
    super(component, root, (EditText) bindings[3], (EditText) bindings[2], (TextView) bindings[1]);
    ScrollView mboundView0 = (ScrollView) bindings[0];
    mboundView0.setTag(null);
    this.actionView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Defers painting to executeBindings, so the gradient is not applied until the binding is
    // executed.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    // Copies and clears the flags under the lock, so an invalidation during painting leaves the
    // bit set again.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Two colors plus GradientDrawable.Orientation.LEFT_RIGHT make a gradient running from
        // color_1ce6a8 on the left to color_1cc5a8 on the right.
        AppUtils.applyCornerBackground(actionView, ViewDataBinding.getColorFromResource(actionView, R.color.color_1ce6a8), ViewDataBinding.getColorFromResource(actionView, R.color.color_1cc5a8), null, 0, 8, 0, GradientDrawable.Orientation.LEFT_RIGHT);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
