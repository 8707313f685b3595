package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 评论-UIModel
 */
object QueryCommentUIModelFactory :
    () -> BaseUIModel<BizResult<List<Comment>>> by { BaseUIModel<BizResult<List<Comment>>>().apply { pageSize = 10 } }
