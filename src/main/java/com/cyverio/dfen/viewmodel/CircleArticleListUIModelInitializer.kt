/*
 * Builds a new BaseUIModel for BizResult<List<Article>> per call and, inside apply, sets pageSize
 * to 10 before the same object is returned.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.retrofit.base.BaseUIModel

object CircleArticleListUIModelInitializer : () -> BaseUIModel<BizResult<List<Article>>> {
    override fun invoke() = BaseUIModel<BizResult<List<Article>>>().apply {
        pageSize = 10
    }
}
