package app.wallet.store

import com.cyverio.dfen.mine.ui.wallet.DFStoreActivity
import com.kotlin.android.app.data.mine.StoredValueRate
import kotlin.jvm.internal.Lambda

/** Takes a rate from the loaded rate list and refreshes the display */
internal class StoreRateListLambda(private val activity: DFStoreActivity) : Lambda<Unit>(1), Function1<List<StoredValueRate>, Unit> {
    override fun invoke(p1: List<StoredValueRate>) {
        // The cast allows null, so rate may end up null. The display refreshes after the
        // assignment.
        activity.rate = p1.firstOrNull() as StoredValueRate?
        activity.updateRateDisplay()
    }
}
