/*
 * Binds the feed detail layout into the fields of ReportDetailBinding and, on the first rebind,
 * gives three text views rounded backgrounds from colour resources. The public constructor
 * collects eighteen slots with mapBindings. The private constructor casts them, wraps the views in
 * slots 6 to 8 in their own binding classes, clears the tags of views found by tag and marks the
 * binding dirty. invalidateAll sets bit 0x2 and requests a rebind, and executeBindings consumes
 * that bit under the lock before painting. setVariable and onFieldChange store and observe
 * nothing, so what is painted never depends on a FeedHeaderItem.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyverio.dfen.R;

import app.feed.FeedHeaderItem;
import app.util3.AppUtils;

public final class ItemFeedDetailBinding extends ReportDetailBinding {
  /**
   * Slots 6 to 17 come from view ids. Slots 0 to 5 are reached through layout tags: the root
   * ScrollView, two containers and three text views. This is why exactly those six views have
   * their tags cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatarLayout, 6);
    sViewsWithIds.put(R.id.feedImage1, 7);
    sViewsWithIds.put(R.id.feedImage2, 8);
    sViewsWithIds.put(R.id.itemLayout, 9);
    sViewsWithIds.put(R.id.titleView, 10);
    sViewsWithIds.put(R.id.subTitleView, 11);
    sViewsWithIds.put(R.id.contentView, 12);
    sViewsWithIds.put(R.id.recyclerView, 13);
    sViewsWithIds.put(R.id.commentLabel, 14);
    sViewsWithIds.put(R.id.inputView, 15);
    sViewsWithIds.put(R.id.stateView, 16);
    sViewsWithIds.put(R.id.actionLayout, 17);
  }

  public long mDirtyFlags = -1L;

  public ItemFeedDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ItemFeedDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ReportDetailBinding's parameter order, not slot order. Slots 6 to 8 are
    // wrapped in nested bindings, and an absent view leaves its slot null, so the nested binding
    // is null instead of bind failing.
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[17]
        , bindings[6] != null ? ViewUserAvatarBinding.bind((View) bindings[6]) : null
        , (TextView) bindings[12]
        , bindings[7] != null ? FeedImageBinding.bind((View) bindings[7]) : null
        , bindings[8] != null ? ViewFeedImage2Binding.bind((View) bindings[8]) : null
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        );
    // Only type-checked; these views are not kept in fields.
    TextView commentLabel = (TextView) bindings[14];
    EditText inputView = (EditText) bindings[15];
    LinearLayout itemLayout = (LinearLayout) bindings[9];
    this.feedTitleView.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((FrameLayout) bindings[2]).setTag(null);
    this.labelView.setTag(null);
    this.nameView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // executeBindings tests only bit 0x2, so this value is what makes the three backgrounds get
      // painted.
      mDirtyFlags = 0x2L;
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
    // Only checks the variable's type.
    FeedHeaderItem item = (FeedHeaderItem) o;
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step lets an invalidateAll during painting
      // re-mark the binding and schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The title's colour goes in the third colour argument, together with 1 and 14. The two
        // label views below use the first colour argument with 0 and 4. Keep these positions
        // aligned with applyCornerBackground's parameters when editing.
        AppUtils.applyCornerBackground(this.feedTitleView, (null), (null), ViewDataBinding.getColorFromResource(this.feedTitleView, R.color.color_1ce78a), 1, 14, 0, (null));
        AppUtils.applyCornerBackground(this.labelView, ViewDataBinding.getColorFromResource(this.labelView, R.color.color_f4f5f7), (null), (null), 0, 4, 0, (null));
        AppUtils.applyCornerBackground(this.nameView, ViewDataBinding.getColorFromResource(this.nameView, R.color.color_f4f5f7), (null), (null), 0, 4, 0, (null));
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
