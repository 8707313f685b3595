/*
 * True when the result's busData is null or contains no circles.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle

/**
 * 空返回检测
 */
object QueryCircleEmptyCheck : (BizResult<List<Circle>>) -> Boolean by {
    it.busData.isNullOrEmpty()
}
