/*
 * Reports true when a result's busData, cast to a collection, is null or empty.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

@Suppress("UNCHECKED_CAST")
internal object IsBusDataEmpty : Function1<BizResult<*>, Boolean> {
    override fun invoke(bizResult: BizResult<*>): Boolean {
        return (bizResult.busData as Collection<*>?).isNullOrEmpty()
    }
}
