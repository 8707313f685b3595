package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.b_2;

import app.feed.LabelItem;

import com.cyverio.dfen.R;

/**
 * Binding for the title bar. Its only dirty flag is 0x2, and w clears it without touching any
 * view.
 */
public final class TitleBarBindingImpl extends TitleBarBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Size 2 below covers slot 0 for the root and slot 1 for titleView.
    VIEW_ID_MAP.put(R.id.titleView, 1);
  }

  public TitleBarBindingImpl(@NonNull b_2 component, @NonNull View root) {
    this(component, root, F(component, root, 2, null, VIEW_ID_MAP));
  }

  private TitleBarBindingImpl(b_2 component, View root, Object[] bindings) {
    super(component, root, (TextView) bindings[1]);
    FrameLayout mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    G();
  }

  @Override
  public final boolean A() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void C() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    G();
  }

  @Override
  public final boolean I(Object variable) {
    // A value that is not a LabelItem throws ClassCastException here. Null passes the cast.
    LabelItem item = (LabelItem) variable;
    return true;
  }

  @Override
  public final void w() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
