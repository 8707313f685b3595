/*
 * Closes CreateCircleActivity once the create call reports back; the Int argument is ignored.
 */
package app.circle.callback

import com.cyverio.dfen.circle.ui.CreateCircleActivity

internal class CreateCircleFinishCallback(private val activity: CreateCircleActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.finish()
    }
}
