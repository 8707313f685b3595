/*
 * Puts a new name into the profile's role view and reveals the left view, while null or empty
 * input is ignored and changes nothing.
 */
package cert.ui

import app.ui.binding2.ActPersonalProfileBinding
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity

class NicknameUpdateCallback(
    private val binding: ActPersonalProfileBinding,
    private val activity: PersonalProfileActivity
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        if (!value.isNullOrEmpty()) {
            binding.roleView.text = value
            activity.showLeftView(true)
        }
    }
}
