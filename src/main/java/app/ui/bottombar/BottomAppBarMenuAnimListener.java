/*
 * Animator listener that, unless cancelled, resets the bar's nonzero a0_3 after clearing its menu
 * and passing the old value to n, then sets the menu's translation through
 * BottomAppBarTranslateTask.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public final class BottomAppBarMenuAnimListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;
    /**
     * Set by onAnimationCancel and never cleared, so once cancelled this listener skips all end
     * work.
     */
    public boolean cancelled;
    public final ActionMenuView actionMenuView;
    public final int position;
    public final boolean animate;

    public BottomAppBarMenuAnimListener(BottomAppBar bar, ActionMenuView actionMenuView, int i, boolean z) {
        bottomAppBar = bar;
        this.actionMenuView = actionMenuView;
        position = i;
        animate = z;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!cancelled) {
            BottomAppBar bar = bottomAppBar;
            int i = bar.a0_3;
            boolean z = i != 0;
            // Example: an a0_3 of 5 is reset to 0, the menu is cleared and n(5) runs; the
            // translation is then posted rather than run at once.
            if (i != 0) {
                bar.a0_3 = 0;
                bar.getMenu().clear();
                bar.n(i);
            }
            Objects.requireNonNull(bottomAppBar);
            BottomAppBarTranslateTask bottomAppBarTranslateTask = new BottomAppBarTranslateTask(bottomAppBar, actionMenuView, position, animate);
            // After the menu was replaced, wait for the next layout pass before translating
            if (z) {
                actionMenuView.post(bottomAppBarTranslateTask);
            } else {
                bottomAppBarTranslateTask.run();
            }
        }
    }
}
