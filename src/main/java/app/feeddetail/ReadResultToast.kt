/*
 * When invoked, shows the bizMsg carried by a today-read BizResult as a toast on the given read
 * activity.
 */
package app.feeddetail

import com.cyverio.dfen.home.ui.ReadActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.TodayReadValue
import app.util2.showToast

internal class ReadResultToast(
    private val activity: ReadActivity,
    private val result: BizResult<TodayReadValue>
) : Function0<Unit> {
    override fun invoke() {
        activity.showToast(result.bizMsg, 1)
    }
}
