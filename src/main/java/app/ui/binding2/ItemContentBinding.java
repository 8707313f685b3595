/*
 * Concrete FeedCommentItemBinding that resolves its views from a seven-slot array and keeps a
 * dirty flag, but binds no data: executeBindings() only clears the flags. The constructor and
 * invalidateAll() both store 0x2 and request a rebind, so hasPendingBindings() stays true until
 * that rebind has run.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feed.CommentItem;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class ItemContentBinding extends FeedCommentItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    // Views found by id go to slots 2 to 6; slot 0 is the LinearLayout root, and slot 1 is a
    // FrameLayout picked up by its binding tag.
    sparseIntArray.put(R.id.avatarLayout, 2);
    sparseIntArray.put(R.id.titleView, 3);
    sparseIntArray.put(R.id.subTitleView, 4);
    sparseIntArray.put(R.id.praiseView, 5);
    sparseIntArray.put(R.id.contentView, 6);
    sViewsWithIds = sparseIntArray;
  }

  public long dirtyFlags = -1L;

  public ItemContentBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
  }

  private ItemContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The avatar include in slot 2 gets its own ViewUserAvatarBinding, or null when the layout has
    // no view there. Following the slot map above, the TextViews go to the super constructor in
    // the order contentView, praiseView, subTitleView, titleView.
    super(bindingComponent, view,
        bindings[2] != null ? ViewUserAvatarBinding.bind((View) bindings[2]) : null,
        (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Starts at 0x2, overwriting the -1 from the field initializer; executeBindings() clears the flags without
      // testing any bit.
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

  // accepts the comment item variable
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The cast throws ClassCastException for a value that is not a CommentItem; null passes, and
    // true is returned for any variable id.
    CommentItem item = (CommentItem) variable;
    return true;
  }

  // nothing is bound, only the dirty flags are cleared
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
