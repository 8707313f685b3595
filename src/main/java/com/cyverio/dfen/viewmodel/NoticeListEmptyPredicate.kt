/*
 * Returns true when the notice list payload is null or empty, without checking success, so a
 * failed result counts too.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.NoticeMessage

internal object NoticeListEmptyPredicate : (BizResult<out List<NoticeMessage?>?>) -> Boolean {
    override fun invoke(it: BizResult<out List<NoticeMessage?>?>): Boolean {
        return it.busData.isNullOrEmpty()
    }
}
