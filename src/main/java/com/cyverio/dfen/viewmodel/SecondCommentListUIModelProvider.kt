/*
 * Each call builds a new comment-list UI model, with pageSize set to 10.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.retrofit.base.BaseUIModel

val SecondCommentListUIModelProvider =
    { BaseUIModel<BizResult<List<Comment>>>().apply { pageSize = 10 } }
