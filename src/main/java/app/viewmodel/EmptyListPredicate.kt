/*
 * Marks a result empty when it succeeded but its collection payload is null or empty.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

val EmptyListPredicate: (BizResult<*>) -> Boolean = {
    it.isSuccessful && (it.busData as Collection<*>?).isNullOrEmpty()
}
