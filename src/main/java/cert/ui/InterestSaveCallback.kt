package cert.ui

import app.ui.binding2.ActPersonalProfileBinding
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity

/** The edited interests go to the interests row (saved with the profile) and enable saving. */
class InterestSaveCallback(
    private val binding: ActPersonalProfileBinding,
    private val activity: PersonalProfileActivity
) : (String) -> Unit {

    override fun invoke(value: String) {
        if (value.isNotEmpty()) {
            binding.emailView.text = value
            activity.showLeftView(true)
        }
    }
}
