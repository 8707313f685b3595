/*
 * Returns a new BaseUIModel for a comment list result each time the singleton is called as a
 * function.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 评论列表
 */
internal object CommentListUIModelInitializer: () -> BaseUIModel<BizResult<List<Comment>>> {
    override fun invoke(): BaseUIModel<BizResult<List<Comment>>> {
        return BaseUIModel<BizResult<List<Comment>>>().apply {
            // Set inside apply, so callers receive the model with ten per page already set.
            pageSize = 10
        }
    }
}
