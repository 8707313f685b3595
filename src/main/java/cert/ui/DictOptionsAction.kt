package cert.ui

import app.util2.showOptions
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity
import com.kotlin.android.app.data.common.DictData

class DictOptionsAction(private val activity: PersonalProfileActivity) : (List<DictData>) -> Unit {

    override fun invoke(options: List<DictData>) {
        // Shows the options labelled by dictLabel. Picking one fills heightView through
        // DictSelectCallback.
        showOptions(
            activity,
            options,
            DictLabelMapper,
            null,
            DictSelectCallback(activity)
        )
    }
}
