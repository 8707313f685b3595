/*
 * Detects the soft keyboard opening or closing on each global layout pass. It compares the
 * window's visible display frame height with the height kept in the shared
 * KeyboardState.lastHeight. A drop of more than 400 pixels calls showCallback with the drop, and a
 * rise of more than 400 calls hideCallback with the rise.
 */
package ui.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import screen.KeyboardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final Function1<Integer, Unit> showCallback;
    public final Function1<Integer, Unit> hideCallback;

    public KeyboardVisibilityListener(Activity activity, Function1<Integer, Unit> show, Function1<Integer, Unit> hide) {
        this.activity = activity;
        this.showCallback = show;
        this.hideCallback = hide;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        int lastHeight = KeyboardState.lastHeight;
        // A stored 0 means there is no baseline yet, so the first layout only records the height.
        if (lastHeight == 0) {
            KeyboardState.lastHeight = height;
        } else if (lastHeight != height) {
            // 可见高度变化超过 400 像素视为键盘弹出或收起
            int diff = lastHeight - height;
            // For example 2000 to 1200 gives diff 800 and calls showCallback(800), while 1200 to
            // 2000 calls hideCallback(800).
            if (diff > 400) {
                showCallback.invoke(diff);
            } else if (diff < -400) {
                hideCallback.invoke(-diff);
            }
            // Any change becomes the new baseline, even one within 400 pixels that fired no
            // callback.
            KeyboardState.lastHeight = height;
        }
    }
}
