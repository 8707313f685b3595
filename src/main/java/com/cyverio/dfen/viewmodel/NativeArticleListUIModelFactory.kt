package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 文章列表网络请求
 */
internal val NativeArticleListUIModelFactory : () -> BaseUIModel<BizResult<List<Article>>> = { BaseUIModel<BizResult<List<Article>>>().apply { pageSize = 10 } }
