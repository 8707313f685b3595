/*
 * True when the second-level comment list is null or empty, whether or not the result succeeded.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment

internal object SecondCommentListEmptyCheck : (BizResult<List<Comment>>) -> Boolean {
    override fun invoke(it: BizResult<List<Comment>>): Boolean = it.busData.isNullOrEmpty()
}
