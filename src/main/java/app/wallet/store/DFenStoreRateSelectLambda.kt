/*
 * Applies the rate picked in the options dialog to the activity and rebinds the rate display,
 * replacing any earlier choice.
 */
package app.wallet.store

import com.cyverio.dfen.mine.ui.wallet.DFenStoreActivity
import com.kotlin.android.app.data.mine.StoredValueRate
import kotlin.jvm.internal.Lambda

internal class DFenStoreRateSelectLambda(private val activity: DFenStoreActivity) : Lambda<Unit>(1), Function1<StoredValueRate, Unit> {
    override fun invoke(p1: StoredValueRate) {
        activity.rate = p1
        activity.bindRate()
    }
}
