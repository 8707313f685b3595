/*
 * Applies a chosen dictionary entry to the circle-creation screen: the activity keeps the entry
 * and the type field shows its label.
 */
package app.circle.callback

import com.cyverio.dfen.circle.ui.CreateCircleActivity
import com.kotlin.android.app.data.common.DictData
import app.ui.binding2.CreateCircleActBinding

class DictLabelUpdater(
    val activity: CreateCircleActivity,
    val binding: CreateCircleActBinding
) : (DictData) -> Unit {
    override fun invoke(dict: DictData) {
        activity.circleTypeDict = dict
        binding.typeSelected.text = dict.dictLabel
    }
}
