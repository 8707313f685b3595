/*
 * Concrete data binding for the create circle screen. The constructor locates fourteen views,
 * passes twelve to the base class and clears the binding tags on the root and the header. It then
 * sets one dirty bit and requests a rebind. executeBindings consumes that bit and gives headerView
 * a rounded background in the resource color color_1ce78a; invalidateAll repeats the cycle. No
 * variables are accepted, and no observable fields are tracked.
 */
package app.ui.binding2;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class CreateCircleActBindingImpl extends CreateCircleActBinding {
  /**
   * Slots 0 and 1 are missing from this map, so the root ScrollView and headerView are found
   * through their binding tags.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(R.id.logoView, 2);
    VIEW_ID_MAP.put(R.id.avatarCard, 3);
    VIEW_ID_MAP.put(R.id.avatarView, 4);
    VIEW_ID_MAP.put(R.id.nameLabel, 5);
    VIEW_ID_MAP.put(R.id.nameView, 6);
    VIEW_ID_MAP.put(R.id.briefLabel, 7);
    VIEW_ID_MAP.put(R.id.briefView, 8);
    VIEW_ID_MAP.put(R.id.briefLabelCount, 9);
    VIEW_ID_MAP.put(R.id.cityView, 10);
    VIEW_ID_MAP.put(R.id.citySelected, 11);
    VIEW_ID_MAP.put(R.id.typeView, 12);
    VIEW_ID_MAP.put(R.id.typeSelected, 13);
  }

  public CreateCircleActBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    // An array of 14 slots, indexed 0 to 13; for example typeSelected maps to slot 13 and is
    // passed as the eleventh view.
    this(component, root, mapBindings(component, root, 14, null, VIEW_ID_MAP));
  }

  private CreateCircleActBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // The argument order follows the base constructor, not slot order; for example briefView comes
    // from slot 8, ahead of citySelected from slot 11.
    super(component, root, (ImageView) bindings[4], (TextView) bindings[7], (TextView) bindings[9], (EditText) bindings[8], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (EditText) bindings[6], (TextView) bindings[13], (TextView) bindings[12]);
    // The avatar card has no binding field but is still cast to check its type.
    CardView mboundView3 = (CardView) bindings[3];
    // headerView and the root carry binding tags, so those tags are cleared after mapping.
    this.headerView.setTag(null);
    ScrollView mboundView0 = (ScrollView) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, so the header background is applied after construction and not
    // within it.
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
    // The lock is held only for the copy and reset, so the background work runs outside it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 is the only flag; it is set by the constructor and by invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
        AppUtils.applyCornerBackground(headerView, ViewDataBinding.getColorFromResource(headerView, R.color.color_1ce78a), null, null, 0, 8, 0, null);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
