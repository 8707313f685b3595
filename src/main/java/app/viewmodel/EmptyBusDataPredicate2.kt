/*
 * Is true when the result succeeded and its busData collection is null or empty.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

object EmptyBusDataPredicate2 : Function1<BizResult<*>, Boolean> {
    override fun invoke(result: BizResult<*>): Boolean {
        return result.isSuccessful && (result.busData as Collection<*>?).isNullOrEmpty()
    }
}
