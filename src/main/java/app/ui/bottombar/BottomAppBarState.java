/*
 * Mutable holder of five float values, extending s5.g_2 and Cloneable; each starts at 0.
 */
package app.ui.bottombar;

public final class BottomAppBarState extends s5.g_2 implements Cloneable {
    public float cradleOffsetY;
    public float cradleLeft;
    public float cradleRadius;
    public float menuHeight;
    public float fabTranslationX;
}
