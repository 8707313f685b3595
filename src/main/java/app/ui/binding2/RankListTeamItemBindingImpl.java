/*
 * Concrete data binding for a team row of a ranking list. The constructor finds six views by id,
 * hands five to the base class, sets dirty bit 0x2 and requests a rebind. executeBindings only
 * clears the flags and never writes to any view, so the row content must be set through the public
 * view fields. setVariable accepts a TeamRankItemBinder value and stores nothing.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.rank.TeamRankItemBinder;

import com.cyverio.dfen.R;
import androidx.databinding.DataBindingComponent;

public final class RankListTeamItemBindingImpl extends RankListTeamItemBinding {
  /**
   * Slot 0, the root LinearLayout, is not listed here and is matched by its binding tag; slots 1
   * to 5 are matched by id.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(R.id.numView, 1);
    VIEW_ID_MAP.put(R.id.levelView, 2);
    VIEW_ID_MAP.put(R.id.nameView, 3);
    VIEW_ID_MAP.put(R.id.energyView, 4);
    VIEW_ID_MAP.put(R.id.energyView2, 5);
  }

  public RankListTeamItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    // Six slots, indexed 0 to 5; for example energyView2 is slot 5.
    this(component, root, mapBindings(component, root, 6, null, VIEW_ID_MAP));
  }

  private RankListTeamItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    LinearLayout mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0x2 marks the rebind as pending, so hasPendingBindings returns true until
      // executeBindings runs.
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
    // The cast throws ClassCastException for any non-null value that is not a TeamRankItemBinder;
    // null passes.
    TeamRankItemBinder holder = (TeamRankItemBinder) variable;
    return true;
  }

  @Override
  public final void executeBindings() {
    // Resetting to 0 is all this does; after it runs, hasPendingBindings returns false until
    // invalidateAll sets 0x2 again.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
