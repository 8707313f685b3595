/*
 * Hides the picker's cover layout when an animation ends. PhotoPickerFragment attaches it only to
 * its fade-out animation, so the cover disappears once closing finishes.
 */
package photo

import android.view.View
import android.view.animation.Animation

class AnimationEndListener(private val dialog: PhotoPickerFragment) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        PhotoPickerFragment.DEFAULT_FLAG.let { dialog.binding?.coverLayout?.visibility = View.GONE }
    }
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
