/*
 * True only for a successful result whose collection is null or empty.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

val CollectionEmptyCheck2: (BizResult<Collection<*>>) -> Boolean = { result: BizResult<Collection<*>> ->
	result.isSuccessful && (result.busData == null || result.busData!!.isEmpty())
}
