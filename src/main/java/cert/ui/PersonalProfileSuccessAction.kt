package cert.ui

import app.util2.showToast
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity

/** The profile was saved: say so and close the editor. */
class PersonalProfileSuccessAction(private val activity: PersonalProfileActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        activity.showToast("保存成功", 1)
        activity.finish()
    }
}
