/*
 * Concrete data binding for the strength screen. The constructor maps five views, gives
 * strengthView to the base class, keeps the inner LinearLayout in a field and clears the binding
 * tags on it and on the root. It then sets one dirty bit and requests a rebind. executeBindings
 * consumes that bit and gives the LinearLayout a white corner background; invalidateAll repeats
 * this, and no variables are used.
 */
package app.ui.binding2;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class StrengthActBindingImpl extends StrengthActBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1L;

  /**
   * Kept as a field, unlike the other extra views, because executeBindings paints it after the
   * constructor returns.
   */
  public final LinearLayout mboundView1;

  static {
    // Slots 0 and 1, the root ScrollView and mboundView1, are absent, so mapBindings matches them
    // through their binding tags.
    VIEW_ID_MAP.put(R.id.viewPager, 2);
    VIEW_ID_MAP.put(R.id.icon, 3);
    VIEW_ID_MAP.put(R.id.strengthView, 4);
  }

  public StrengthActBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    // Five slots, indexed 0 to 4; strengthView is slot 4.
    this(component, root, mapBindings(component, root, 5, null, VIEW_ID_MAP));
  }

  private StrengthActBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (TextView) bindings[4]);
    // Views without a binding field are still cast to check their types.
    ImageView icon = (ImageView) bindings[3];
    // The view with id viewPager is cast to ConstraintLayout, so the layout must declare it as
    // one.
    ConstraintLayout viewPager = (ConstraintLayout) bindings[2];
    ScrollView mboundView0 = (ScrollView) bindings[0];
    mboundView0.setTag(null);
    // Assigned before its tag is cleared, because the field is final and is used by
    // executeBindings.
    mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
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
    // Copies and resets the flags under the lock so the painting below runs outside it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Paints only mboundView1, using the white color resource and the literal arguments that
        // follow it.
        AppUtils.applyCornerBackground(mboundView1, ViewDataBinding.getColorFromResource(mboundView1, R.color.white), null, null, 0, 20, 3, null);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
