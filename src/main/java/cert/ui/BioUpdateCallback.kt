/*
 * Writes the given text into the profile's tag view and then reveals the activity's left view.
 */
package cert.ui

import app.ui.binding2.ActPersonalProfileBinding
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity

class BioUpdateCallback(
    private val binding: ActPersonalProfileBinding,
    private val activity: PersonalProfileActivity
) : (String) -> Unit {

    override fun invoke(value: String) {
        binding.tagView.text = value
        activity.showLeftView(true)
    }
}
