/*
 * An abstract listener whose repeat and start callbacks are final no-ops, so subclasses implement
 * only onAnimationEnd.
 */
package app.listener

import android.view.animation.Animation

abstract class EmptyAnimationListener : Animation.AnimationListener {
    final override fun onAnimationRepeat(animation: Animation) {
    }

    final override fun onAnimationStart(animation: Animation) {
    }
}
