/*
 * Takes the entered password and, only if the activity holds a rate, passes item id, currency
 * type, rate days, rate code and password to pledge.
 */
package app.wallet.store

import com.cyverio.dfen.mine.ui.wallet.DFenStoreActivity
import kotlin.jvm.internal.Lambda

/**
 * 安全码校验成功回调
 */
internal class DFenStoreExchangeLambda(
        private val activity: DFenStoreActivity,
        private val itemId: String) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        activity.rate?.let {
            activity.viewModel?.pledge(itemId, activity.currencyType.toString(), it.days.toString(), it.code.toString(), p1)
        }
    }
}
