/*
 * Shows the business message of a dictionary request result as a toast on the profile activity,
 * passing 1 as the toast's third argument.
 */
package cert.ui

import app.util2.showToast
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.DictData

class BizMessageToastAction(
    private val activity: PersonalProfileActivity,
    private val result: BizResult<List<DictData>>
) : () -> Unit {

    override fun invoke() {
        showToast(activity, result.bizMsg, 1)
    }
}
