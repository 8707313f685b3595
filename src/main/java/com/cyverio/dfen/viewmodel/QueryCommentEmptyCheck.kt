/*
 * True when busData is null or an empty comment list, otherwise false.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment

/**
 * 空返回检测
 */
object QueryCommentEmptyCheck : (BizResult<List<Comment>>) -> Boolean by {
    it.busData.isNullOrEmpty()
}
