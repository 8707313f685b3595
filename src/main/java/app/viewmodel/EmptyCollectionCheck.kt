/*
 * Reports true when a result's busData is null or an empty collection.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

object EmptyCollectionCheck: (BizResult<*>) -> Boolean {

    /**
     * The cast throws ClassCastException if busData is non-null but not a Collection.
     */
    override fun invoke(lastResult: BizResult<*>) = with(lastResult.busData as Collection<*>?) {
        this == null || isEmpty()
    }
}
