/*
 * Returns a new BaseUIModel for followed-article list results, with its pageSize set to 10.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.retrofit.base.BaseUIModel

internal object FollowArticleListUIModelFactory : () -> BaseUIModel<BizResult<List<Article>>> {
    override fun invoke(): BaseUIModel<BizResult<List<Article>>> {
        return BaseUIModel<BizResult<List<Article>>>().apply {
            // Applied to each fresh instance, so every caller gets its own model with this page
            // size.
            this.pageSize = 10
        }
    }

}
