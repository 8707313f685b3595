/*
 * Null busData and an empty article list both make this return true.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article

/**
 * 空返回检测
 */
object QueryContentEmptyCheck : (BizResult<List<Article>>) -> Boolean by {
    it.busData.isNullOrEmpty()
}
