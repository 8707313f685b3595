/*
 * Binds the circle member audit layout into the fields of ActCircleMemberListMoreBinding and, on
 * the first rebind, gives the audit title view a rounded background. The public constructor
 * gathers the views with mapBindings. The private constructor casts them into the parent's
 * constructor, clears the tags of views found by tag and calls invalidateAll, which sets the one
 * dirty bit and schedules a rebind. executeBindings then consumes that bit and applies the
 * background. The class stores no variable and watches no observable field, so in the code here
 * only invalidateAll makes bindings pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util3.AppUtils;

public final class ActCircleMemberAuditBinding extends ActCircleMemberListMoreBinding {
  /**
   * Maps view ids to slots in the bindings array. Slots 0 and 1, the root LinearLayout and the
   * title view, are not listed here because mapBindings finds them through their layout tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.auditLayout, 2);
    sViewsWithIds.put(R.id.auditMemberCountView, 3);
    sViewsWithIds.put(R.id.smartRefreshLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }

  /**
   * Dirty bits are guarded by synchronized(this), and executeBindings tests bit 0x1 to decide
   * whether to paint the title. The initial -1 is replaced by 0x1 when the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ActCircleMemberAuditBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActCircleMemberAuditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[5]
        , (SmartRefreshLayout) bindings[4]
        );
    this.auditTitleView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step before painting outside the lock. An
    // invalidateAll that arrives while painting therefore sets the bit again and schedules another
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        AppUtils.applyCornerBackground(this.auditTitleView, ViewDataBinding.getColorFromResource(this.auditTitleView, R.color.color_f6f6f6), (null), (null), 0, 8, 0, (null));
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
