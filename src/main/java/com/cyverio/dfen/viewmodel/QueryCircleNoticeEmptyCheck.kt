/*
 * False only if busData has a circle; null busData counts as empty.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle

/**
 * 空返回检测
 */
object QueryCircleNoticeEmptyCheck : (BizResult<List<Circle>>) -> Boolean by {
    it.busData.isNullOrEmpty()
}
