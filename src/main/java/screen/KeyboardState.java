package screen;

/**
 * The visible window height last seen by ui.keyboard.KeyboardVisibilityListener; 0 until the first
 * layout pass records one.
 */
public final class KeyboardState {
    public static int lastHeight;

    private KeyboardState() {
    }
}
