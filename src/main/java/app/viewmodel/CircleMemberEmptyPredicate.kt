/*
 * Treats a result as empty when it succeeded but carries no circle member info entries.
 */
package app.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.CircleMember

val CircleMemberEmptyPredicate: (BizResult<*>) -> Boolean = {
    it.isSuccessful && (it.busData as CircleMember?)?.circleMemberInfo.isNullOrEmpty()
}
