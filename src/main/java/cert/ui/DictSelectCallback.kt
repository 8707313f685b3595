/*
 * Shows the chosen entry's label in the profile's height view, skipped when the binding is absent,
 * then reveals the left view.
 */
package cert.ui

import com.cyverio.dfen.mine.ui.setting.PersonalProfileActivity
import com.kotlin.android.app.data.common.DictData

class DictSelectCallback(private val activity: PersonalProfileActivity) : (DictData) -> Unit {

    override fun invoke(dictData: DictData) {
        activity.binding?.heightView?.text = dictData.dictLabel
        activity.showLeftView(true)
    }
}
