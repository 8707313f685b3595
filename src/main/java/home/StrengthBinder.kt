package home

import app.text.setBold
import app.text.toSpannable
import app.util.dp
import app.util2.loadDrawable
import com.cyverio.dfen.R
import com.kotlin.android.app.data.common.Strength

/**
 * Stores the latest strength on the fragment and shows it in the title bar as residual/initial.
 */
class StrengthBinder(val owner: HomeFragment) : (Strength) -> Unit {

    override fun invoke(value: Strength) {
        owner.strength = value
        // With no title bar yet, the value is only stored.
        owner.titleBar?.let { titleBar ->
            val drawable = owner.loadDrawable(R.drawable.ic_title_bar_label_9_strength)
            val text = "${owner.strength?.residualValue}".toSpannable()
            // setBold runs before "/initial" is appended, e.g. residual 3 and initial 10 give
            // "3/10" with the bold applied to "3".
            text.setBold()
            titleBar.setSpanText(
                text.append("/${owner.strength?.initialValue}"),
                10.dp, 5.dp, 5.dp,
                drawable,
                HomeBackClick
            )
        }
    }
}
