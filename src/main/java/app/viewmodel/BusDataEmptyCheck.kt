/*
 * True when busData is null or an empty collection; other non-collection values throw
 * ClassCastException.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

internal val busDataEmptyCheck: (BizResult<*>) -> Boolean = { (it.busData as Collection<*>?).isNullOrEmpty() }
