package app.ui.binding2;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feed.NetErrorItem;
import app.util3.AppUtils;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete ViewNetErrorPageBinding: a FrameLayout root with a message view and an icon.
 */
public final class NetErrorIconBinding extends ViewNetErrorPageBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    // The icon is found by id into slot 2. Slot 0 (the root) and slot 1 (messageView) come from
    // tags and get their tags cleared below.
    sparseIntArray.put(R.id.netErrorIcon, 2);
    sViewsWithIds = sparseIntArray;
  }

  public long dirtyFlags = -1L;

  public NetErrorIconBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }

  private NetErrorIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[1]);
    ImageView iconView = (ImageView) bindings[2];
    ((FrameLayout) bindings[0]).setTag(null);
    this.messageView.setTag(null);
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

  // accepts the network error variable
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // A null variable passes; any other object that is not a NetErrorItem throws
    // ClassCastException.
    // the com-family RetryBinder rows bind this layout too and show its own content
    if (variable != null && !(variable instanceof NetErrorItem)) return false;
    NetErrorItem item = (NetErrorItem) variable;
    return true;
  }

  // applies the pending background
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Both gradient colors are resolved through messageView, and the message view gets the
      // background, not the root.
      AppUtils.applyCornerBackground(this.messageView, ViewDataBinding.getColorFromResource(this.messageView, R.color.color_1bc6a8), ViewDataBinding.getColorFromResource(this.messageView, R.color.color_1ce2a8), null, 0, 0, 0, GradientDrawable.Orientation.LEFT_RIGHT);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
