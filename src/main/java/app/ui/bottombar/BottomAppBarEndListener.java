/*
 * Animator listener for one BottomAppBar that checks the bar at start and sets its S field to null
 * when the animation ends.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public final class BottomAppBarEndListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarEndListener(BottomAppBar bottomAppBar0) {
        bottomAppBar = bottomAppBar0;
    }

    @Override
    public final void onAnimationStart(Animator animator0) {
        Objects.requireNonNull(bottomAppBar);
    }

    @Override
    public final void onAnimationEnd(Animator animator0) {
        Objects.requireNonNull(bottomAppBar);
        // Android reports end after a cancel too, so S is cleared whichever way the animation
        // stops.
        bottomAppBar.S = null;
    }
}
