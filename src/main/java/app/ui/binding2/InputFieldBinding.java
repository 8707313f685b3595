package app.ui.binding2;

import app.util3.AppUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for a LinearLayout root holding textView and inputView.
 */
public final class InputFieldBinding extends InfoServiceActivityBinding {
  @NonNull
  public final EditText inputView;

  public long dirtyFlags = -1L;

  public InputFieldBinding(DataBindingComponent bindingComponent, View view) {
    // No id map is passed, so all three slots are found by tag, and each gets its tag cleared
    // below.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
  }

  private InputFieldBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 2 is textView, handed to the super constructor; slot 1 is inputView.
    super(bindingComponent, view, (TextView) bindings[2]);
    this.textView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.inputView = (EditText) bindings[1];
    this.inputView.setTag(null);
    // Stores this binding on the root so a later lookup under R.id.dataBinding returns it.
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Overwrites the -1 from the field initializer; 0x1 is the bit executeBindings() tests.
      dirtyFlags = 0x1L;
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // accepts any variable
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  // applies the pending backgrounds
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, then apply outside it, so a invalidateAll() during the apply leaves its
      // bit for the next pass. For example, 0x1 is read, 0 stored and both backgrounds applied; a
      // second call without invalidateAll() reads 0 and does nothing.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      AppUtils.applyCornerBackground(this.textView, ViewDataBinding.getColorFromResource(this.textView, R.color.color_1ce78a), null, null, 0, 8, 0, null);
      AppUtils.applyCornerBackground(this.inputView, ViewDataBinding.getColorFromResource(this.inputView, R.color.color_f6f6f6), null, null, 0, 8, 0, null);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
