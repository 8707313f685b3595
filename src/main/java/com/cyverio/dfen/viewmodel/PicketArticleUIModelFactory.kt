package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 摘取文章-UIModel
 */
object PicketArticleUIModelFactory :
    () -> BaseUIModel<BizResult<Article>> by { BaseUIModel() }
