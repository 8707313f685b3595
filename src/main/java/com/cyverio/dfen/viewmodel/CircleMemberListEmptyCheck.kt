/*
 * Reports whether a circle member result succeeded yet has no member entries in circleMemberInfo.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.CircleMember

internal object CircleMemberListEmptyCheck : (BizResult<CircleMember>) -> Boolean {

    override operator fun invoke(it: BizResult<CircleMember>): Boolean {
        return if (it.isSuccessful) {
            // True when busData is null, circleMemberInfo is null, or circleMemberInfo is empty.
            it.busData?.circleMemberInfo == null || it.busData?.circleMemberInfo?.isEmpty() == true
        } else {
            // A failed result always counts as not empty.
            false
        }
    }
}
