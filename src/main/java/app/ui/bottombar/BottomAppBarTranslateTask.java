/*
 * Runnable that sets a menu view's horizontal translation to bar.z(menu, position, animate);
 * BottomAppBarMenuAnimListener either runs it at once or posts it to the menu view.
 */
package app.ui.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarTranslateTask implements Runnable {

    public final BottomAppBar bottomAppBar;
    public final ActionMenuView actionMenuView;
    public final int position;
    public final boolean animate;

    public BottomAppBarTranslateTask(BottomAppBar bar, ActionMenuView actionMenuView, int i, boolean z) {
        bottomAppBar = bar;
        this.actionMenuView = actionMenuView;
        position = i;
        animate = z;
    }

    @Override
    public final void run() {
        // Computed when run executes, not when constructed, so a posted task reads the bar's state
        // at that later time.
        ActionMenuView actionMenuView = this.actionMenuView;
        actionMenuView.setTranslationX(bottomAppBar.z(actionMenuView, position, animate));
    }
}
