/*
 * True only for a successful result whose busData is null or an empty collection.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

internal val successfulEmptyPredicate: (BizResult<*>) -> Boolean =
    { it.isSuccessful && (it.busData as Collection<*>?).isNullOrEmpty() }
