/*
 * Receives a Strength value and stores it on the owning HomeFragment. Once the fragment's title
 * bar exists, it rewrites the right-side item at index 0 as the residual value over the initial
 * value, with clicks going to HomeBackClick.
 */
package home

import app.text.setBold
import app.text.toSpannable
import app.util.dp
import com.cyverio.dfen.R
import com.kotlin.android.app.data.common.Strength

class StrengthBinder(val owner: HomeFragment) : (Strength) -> Unit {

    override fun invoke(value: Strength) {
        owner.strength = value
        // When there is no title bar yet, the value is still stored but nothing is redrawn.
        owner.titleBar?.let { titleBar ->
            val text = "${owner.strength?.residualValue}".toSpannable()
            text.setBold()
            // For a residualValue of 30 and an initialValue of 100, the item reads 30/100; the
            // bold is applied before /100 is appended.
            titleBar.update(
                0,
                isRight = true,
                text = text.append("/${owner.strength?.initialValue}"),
                marginEnd = 10.dp, iconPadding = 5.dp, paddingEnd = 5.dp,
                onClick = HomeBackClick
            )
        }
    }
}
