/*
 * Animator listener bound to one BottomAppBar: at start it only checks the bar is non-null, and at
 * end it sets the bar's T field to null.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public final class BottomAppBarClearListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarClearListener(BottomAppBar bottomAppBar0) {
        bottomAppBar = bottomAppBar0;
    }

    @Override
    public final void onAnimationStart(Animator animator0) {
        Objects.requireNonNull(bottomAppBar);
    }

    @Override
    public final void onAnimationEnd(Animator animator0) {
        Objects.requireNonNull(bottomAppBar);
        Objects.requireNonNull(bottomAppBar);
        // Runs on end, which Android also reports after a cancel, so T is cleared either way.
        bottomAppBar.T = null;
    }
}
