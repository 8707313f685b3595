package transition

import request.ImageResult

/**
 * A transition is the process of transitioning from one [android.graphics.drawable.Drawable]
 * to another.
 */
interface Transition {
    /**
     * Hands the result's drawable to target; each implementation decides how the change is shown.
     */
    fun apply(target: TransitionTarget, result: ImageResult)
}
