/*
 * Delivers an image result to its target with no animation. A success's drawable goes to
 * onSuccess, an error's goes to onError, and any other result type is ignored.
 */
package transition

import request.ErrorResult
import request.ImageResult
import request.SuccessResult

/** This [Transition] sets the target's drawable immediately. */
object NoneTransition : Transition {
    override fun apply(target: TransitionTarget, result: ImageResult) {
        if (result is SuccessResult) {
            target.onSuccess(result.drawable)
        } else if (result is ErrorResult) {
            target.onError(result.drawable)
        }
    }

    override fun toString() = "coil.transition.NoneTransition"
}
