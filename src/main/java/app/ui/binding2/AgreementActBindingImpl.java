/*
 * Concrete data binding for a dialog layout of eight views. It locates the views, passes five of
 * them to the PrivacyDialogBinding base, and paints two of them once. The constructor maps the
 * views, sets the single dirty bit and calls requestRebind. executeBindings later consumes that
 * bit and gives titleView and cancelView corner backgrounds. invalidateAll repeats the same cycle,
 * and no variable or observable field takes part in it.
 */
package app.ui.binding2;

import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class AgreementActBindingImpl extends PrivacyDialogBinding {
  /**
   * Maps each layout id to its slot in the bindings array. Slots 0 to 2 have no entry here, so
   * mapBindings finds those views by their binding tags instead of by id.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(R.id.title, 3);
    VIEW_ID_MAP.put(R.id.content, 4);
    VIEW_ID_MAP.put(R.id.mContent, 5);
    VIEW_ID_MAP.put(R.id.userAgreement, 6);
    VIEW_ID_MAP.put(R.id.privacyPolicy, 7);
  }

  public AgreementActBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    // The count 8 sizes the bindings array, so slots run from 0 to 7; for example
    // R.id.privacyPolicy is placed in slot 7, which is the third view passed to the base
    // constructor.
    this(component, root, mapBindings(component, root, 8, null, VIEW_ID_MAP));
  }

  private AgreementActBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[6]);
    // Views without a binding field are still cast to check their types.
    NestedScrollView content = (NestedScrollView) bindings[4];
    TextView title = (TextView) bindings[3];
    // Clears the binding tag that mapBindings used to find this view, once the view has been
    // stored.
    titleView.setTag(null);
    FrameLayout mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    cancelView.setTag(null);
    // Stores this binding on the root view, so a later lookup on the same root returns this
    // instance instead of creating a new one.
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
    // Reads and resets the flags inside one lock, so an invalidateAll arriving during painting
    // sets the bit again and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0x1 is the only flag used here. It is set by the constructor or by invalidateAll, so both
    // backgrounds are rebuilt on each full rebind.
    if ((dirtyFlags & 0x1L) != 0) {
        AppUtils.applyCornerBackground(titleView, ViewDataBinding.getColorFromResource(titleView, R.color.color_f7f8fa), null, null, 0, 4, 0, null);
        AppUtils.applyCornerBackground(cancelView, ViewDataBinding.getColorFromResource(cancelView, R.color.color_1ce78a), null, null, 0, 4, 0, null);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
