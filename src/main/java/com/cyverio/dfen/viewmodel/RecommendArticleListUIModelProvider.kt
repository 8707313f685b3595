/*
 * Each call builds a new article-list UI model, with pageSize set to 10.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.retrofit.base.BaseUIModel

val RecommendArticleListUIModelProvider =
    { BaseUIModel<BizResult<List<Article>>>().apply { pageSize = 10 } }
