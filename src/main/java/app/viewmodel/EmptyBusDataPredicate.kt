/*
 * True when busData is null or an empty Collection; any other non-null busData type fails the
 * cast.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

/**
 * 返回数据为 null 或空集合时为 true。
 */
object EmptyBusDataPredicate : (BizResult<*>) -> Boolean {
    override fun invoke(result: BizResult<*>): Boolean =
        (result.busData as Collection<*>?).isNullOrEmpty()
}
