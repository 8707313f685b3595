/*
 * When invoked, shows the successEmpty toast on the given read activity.
 */
package app.feeddetail

import com.cyverio.dfen.home.ui.ReadActivity
import app.util2.showToast

internal class ReadEmptyToast(private val activity: ReadActivity) : Function0<Unit> {
    override fun invoke() {
        activity.showToast("successEmpty", 1)
    }
}
