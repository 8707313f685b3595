/*
 * Callback that ignores its argument and finishes the circle-creation activity it holds.
 */
package app.circle.callback

import com.cyverio.dfen.circle.ui.CreateCircleActivity

class ActivityFinisher(
    val activity: CreateCircleActivity
) : (Any) -> Unit {
    override fun invoke(ignored: Any) {
        activity.finish()
    }
}
