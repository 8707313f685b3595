/*
 * Returns a new BaseUIModel of BizResult<List<Article>> per invoke, with pageSize set to 10 in
 * apply before the instance is handed back.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.retrofit.base.BaseUIModel

object CircleUserArticleListUIModelInitializer : () -> BaseUIModel<BizResult<List<Article>>> {
    override fun invoke() = BaseUIModel<BizResult<List<Article>>>().apply {
        pageSize = 10
    }
}
