/*
 * Animator listener for one BottomAppBar whose start callback checks the bar is non-null and then
 * throws a NullPointerException; it overrides no other callback.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public final class BottomAppBarStartListener extends AnimatorListenerAdapter {

    /**
     * Only checked, never otherwise used.
     */
    public final BottomAppBar bottomAppBar;

    public BottomAppBarStartListener(BottomAppBar bottomAppBar0) {
        bottomAppBar = bottomAppBar0;
    }

    @Override
    public final void onAnimationStart(Animator animator0) {
        Objects.requireNonNull(bottomAppBar);
        // Fails on every start
        NullPointerException nullPointerException = new NullPointerException();
        throw nullPointerException;
    }
}
