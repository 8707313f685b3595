/*
 * Shows a message, which may be null, as a toast on the profile activity.
 */
package cert.ui

import app.util2.showToast
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity

class ProfileToastCallback(private val activity: PersonalProfileActivity) : (String?) -> Unit {

    override fun invoke(msg: String?) {
        showToast(activity, msg, 1)
    }
}
