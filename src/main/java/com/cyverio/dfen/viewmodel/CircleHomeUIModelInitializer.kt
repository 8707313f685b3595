/*
 * Each invoke constructs a BaseUIModel for BizResult<List<Article>>, then apply assigns pageSize =
 * 10 and hands back that configured instance.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.retrofit.base.BaseUIModel

object CircleHomeUIModelInitializer : () -> BaseUIModel<BizResult<List<Article>>> {
    override fun invoke() = BaseUIModel<BizResult<List<Article>>>().apply {
        pageSize = 10
    }
}
