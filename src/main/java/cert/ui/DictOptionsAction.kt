/*
 * Opens an options dialog over the given dictionary entries, labels each one with DictLabelMapper
 * and sends the chosen entry to DictSelectCallback, which updates the profile's height field.
 */
package cert.ui

import app.util2.showOptionsDialog
import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity
import com.kotlin.android.app.data.common.DictData

class DictOptionsAction(private val activity: PersonalProfileActivity) : (List<DictData>) -> Unit {

    override fun invoke(options: List<DictData>) {
        activity.showOptionsDialog(
            options,
            DictLabelMapper,
            DictSelectCallback(activity)
        )
    }
}
