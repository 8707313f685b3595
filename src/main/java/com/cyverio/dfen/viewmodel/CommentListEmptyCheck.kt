/*
 * Reports whether a comment list result has a null or empty list.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment

internal object CommentListEmptyCheck :
    (BizResult<List<Comment>>) -> Boolean {

    override operator fun invoke(it: BizResult<List<Comment>>): Boolean {
        // isSuccessful is not checked here, so a failed result with null busData also returns
        // true.
        return it.busData == null || it.busData?.isEmpty() == true
    }
}
