/*
 * Each call returns a new BaseUIModel for an Int result, and the type argument is inferred from
 * the return type.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 社区-删除文章
 */
internal object DelArticleUIModelInitializer: () -> BaseUIModel<BizResult<Int>> {
    override fun invoke(): BaseUIModel<BizResult<Int>> {
        return BaseUIModel()
    }
}
