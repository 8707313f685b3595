/*
 * Receives the entered password and, only when the activity has a rate, sends item id, currency
 * type, rate days, rate code and password to pledge.
 */
package app.wallet.store

import com.cyverio.dfen.mine.ui.wallet.DFStoreActivity
import kotlin.jvm.internal.Lambda

/** Callback after security code check success */
internal class StoreExchangeLambda(private val activity: DFStoreActivity, private val itemId: String) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        activity.rate?.let {
            activity.viewModel?.pledge(itemId, activity.currencyType.toString(), it.days.toString(), it.code.toString(), p1)
        }
    }
}
