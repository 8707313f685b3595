/*
 * Checks only that busData is a null or empty collection, ignoring success.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

object NullOrEmptyBusDataPredicate : Function1<BizResult<*>, Boolean> {
    override fun invoke(result: BizResult<*>): Boolean =
        (result.busData as Collection<*>?).isNullOrEmpty()
}
