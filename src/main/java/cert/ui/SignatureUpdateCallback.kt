/*
 * Puts a new signature into the profile's sign view and reveals the left view, while null or empty
 * text is ignored.
 */
package cert.ui

import app.ui.binding2.ActPersonalProfileBinding
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity

class SignatureUpdateCallback(
    private val binding: ActPersonalProfileBinding,
    private val activity: PersonalProfileActivity
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        if (!value.isNullOrEmpty()) {
            binding.signView.text = value
            activity.showLeftView(true)
        }
    }
}
