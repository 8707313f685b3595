/*
 * Like EmptyBusDataPredicate, but it also needs isSuccessful, so a failed result with no data
 * gives false.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult

/**
 * 请求成功且返回数据为 null 或空集合时为 true。
 */
object SuccessfulEmptyPredicate : (BizResult<*>) -> Boolean {
    override fun invoke(result: BizResult<*>): Boolean =
        result.isSuccessful && (result.busData as Collection<*>?).isNullOrEmpty()
}
