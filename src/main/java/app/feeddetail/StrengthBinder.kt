/*
 * Keeps a fetched Strength on the strength activity and shows it in strengthView.
 */
package app.feeddetail

import com.cyverio.dfen.home.ui.StrengthActivity
import com.kotlin.android.app.data.common.Strength
import app.text.setBold
import app.text.toSpannable

internal class StrengthBinder(private val activity: StrengthActivity) : Function1<Strength, Unit> {
    override fun invoke(strength: Strength) {
        activity.strength = strength

        activity.binding?.let {
            val builder = strength.residualValue.toString().toSpannable()
            builder.setBold()
            // initialValue is read back from the activity.strength assigned above. For example,
            // residual 30 and initial 100 show a bold 30 followed by /100.
            it.strengthView.text = builder.append("/${activity.strength?.initialValue}")
        }
    }
}
