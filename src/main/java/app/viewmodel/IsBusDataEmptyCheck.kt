/*
 * Returns true when busData is null or an empty collection; busData that is not a Collection makes
 * the cast throw ClassCastException.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

@Suppress("UNCHECKED_CAST")
object IsBusDataEmptyCheck : Function1<BizResult<*>, Boolean> {
    override fun invoke(bizResult: BizResult<*>): Boolean {
        return bizResult.busData.let {
            val collection = it as Collection<*>?
            collection == null || collection.isEmpty()
        }
    }
}
