/*
 * Key listener that returns false for every key, so events always continue to the view's normal
 * handling.
 */
package ui.listener;

import android.view.KeyEvent;
import android.view.View;

public final class NoOpKeyListener implements View.OnKeyListener {
    public static final NoOpKeyListener INSTANCE = new NoOpKeyListener();

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return false;
    }
}
