/*
 * Saves a loaded rate list on the activity. If selected is set, it opens a picker labelled by each
 * rate's days; otherwise it binds the first rate.
 */
package app.wallet.store

import app.util2.showOptionsDialog
import com.cyverio.dfen.mine.ui.wallet.DFenStoreActivity
import com.kotlin.android.app.data.mine.StoredValueRate
import kotlin.jvm.internal.Lambda

internal class DFenStoreRateListLambda(private val activity: DFenStoreActivity) : Lambda<Unit>(1), Function1<List<StoredValueRate>, Unit> {
    override fun invoke(p1: List<StoredValueRate>) {
        activity.apply {
            rates = p1

            if (selected) {
                // Cleared before the picker opens, so later loads fall back to the first rate.
                selected = false
                showOptionsDialog(p1, RateDaysMapper, DFenStoreRateSelectLambda(this@apply))
            } else {
                rate = p1.firstOrNull() as StoredValueRate?
                bindRate()
            }
        }
    }
}
