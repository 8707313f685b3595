/*
 * Sets the activity's commentFocused flag and refreshes its input state, whatever Int it receives.
 */
package app.feeddetail

import com.cyverio.dfen.home.ui.FeedDetailActivity

class HeaderShowHandler(
    private val activity: FeedDetailActivity
) : (Int) -> Unit {
    override fun invoke(visible: Int) {
        activity.commentFocused = true
        activity.refreshInputState()
    }
}
