/*
 * Returns a new BaseUIModel for a list of Article results whenever this singleton is invoked like
 * a function.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 社区列表
 */
internal object CommunityListUIModelInitializer: () -> BaseUIModel<BizResult<List<Article>>> {
    override fun invoke(): BaseUIModel<BizResult<List<Article>>> {
        return BaseUIModel<BizResult<List<Article>>>().apply {
            // This is the only change from the defaults of BaseUIModel, and it is made before the
            // model is returned.
            pageSize = 10
        }
    }
}
