/*
 * FloatingActionButton callback that, when its a method is called with a button, moves the button
 * horizontally to bar.A(index) and then calls the button's m with a nested callback and true.
 */
package app.ui.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

public final class BottomAppBarFabListener extends FloatingActionButton.a_2 {

    public final BottomAppBar bottomAppBar;
    public final int index;

    public BottomAppBarFabListener(BottomAppBar bar, int index) {
        bottomAppBar = bar;
        this.index = index;
    }

    @Override
    public final void a(FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(bottomAppBar.A(index));
        floatingActionButton.m(
                new FloatingActionButton.a_2() {
                    @Override
                    public final void b() {
                        BottomAppBar bar = bottomAppBar;
                        int i = BottomAppBar.d0;
                        Objects.requireNonNull(bar);
                    }
                }, true);
    }
}
