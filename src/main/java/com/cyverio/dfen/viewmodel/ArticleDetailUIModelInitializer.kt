/*
 * Provides, per invocation, a separate BaseUIModel for BizResult<Article>, built with the default
 * constructor and no further configuration.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.retrofit.base.BaseUIModel

object ArticleDetailUIModelInitializer : () -> BaseUIModel<BizResult<Article>> {
    override fun invoke() = BaseUIModel<BizResult<Article>>()
}
