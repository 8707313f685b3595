/*
 * Takes a Strength result and stores it on the fragment. Once the title bar exists, it shows the
 * residual value in bold over the initial value, with the strength icon and a click that opens the
 * strength screen.
 */
package app.home

import app.text.setBold
import app.text.toSpannable
import androidx.core.content.ContextCompat
import com.cyverio.dfen.R
import com.kotlin.android.app.data.common.Strength
import app.util.CommonUtils

class StrengthUpdater(private val atfInstance: CategoryTabFragment): (Strength) -> Unit  {
    override fun invoke(strength: Strength) {
        atfInstance.strength = strength
        val statusLayout=atfInstance.statusLayout
        if (statusLayout != null) {
            // For residualValue 3 and initialValue 10 the text reads 3/10 with only the 3 bold,
            // because bold is applied before the rest is appended.
            val message = atfInstance.strength?.residualValue.toString().toSpannable()
            message.setBold()
            statusLayout.setAddMessageTitleBarAction(
                message.append(
                    "/" + atfInstance.strength?.initialValue
                ),
                CommonUtils.toPixels(1, 10f).toInt(),
                CommonUtils.toPixels(1, 5f).toInt(),
                CommonUtils.toPixels(1, 5f).toInt(),
                ContextCompat.getDrawable(
                    atfInstance.requireContext(), R.drawable.ic_title_bar_label_9_strength
                ),
                ToolbarReloadClick,
            )
        }

    }
}
