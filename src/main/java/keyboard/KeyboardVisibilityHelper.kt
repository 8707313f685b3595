package keyboard

import android.app.Activity
import android.view.ViewTreeObserver
import ui.keyboard.KeyboardVisibilityListener

/**
 * Watches an activity's soft keyboard through [KeyboardVisibilityListener]; the returned listener is
 * already registered on the decor view (remove it there when done).
 */
object KeyboardVisibilityHelper {
    fun observe(
        activity: Activity,
        onHidden: (Int) -> Unit,
        onShown: (Int) -> Unit
    ): ViewTreeObserver.OnGlobalLayoutListener =
        KeyboardVisibilityListener(activity, onShown, onHidden).also {
            activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
}
