/*
 * Concrete data binding for a title bar layout. The constructor maps two views, passes titleView
 * to the TitleBarBinding base, clears the root's binding tag, sets dirty bit 0x2 and requests a
 * rebind. executeBindings only resets the flags and updates no view. setVariable accepts a
 * LabelItem and keeps nothing from it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.feed.LabelItem;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class TitleBarBindingImpl extends TitleBarBinding {
  /**
   * The root is slot 0 and is matched by its binding tag; titleView is slot 1, matched by id.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(R.id.titleView, 1);
  }

  public TitleBarBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    // Two slots, indexed 0 and 1.
    this(component, root, mapBindings(component, root, 2, null, VIEW_ID_MAP));
  }

  private TitleBarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (TextView) bindings[1]);
    FrameLayout mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // While 0x2 is set, hasPendingBindings returns true; executeBindings sets the flags back to
      // 0.
      dirtyFlags = 0x2L;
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // A non-null value of any type other than LabelItem throws ClassCastException here.
    LabelItem item = (LabelItem) variable;
    return true;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags completes a rebind, because this binding has no expressions to evaluate.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
