package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 发布文章-UIModel
 */
object PublishArticleUIModelFactory :
    () -> BaseUIModel<BizResult<Int>> by { BaseUIModel() }
