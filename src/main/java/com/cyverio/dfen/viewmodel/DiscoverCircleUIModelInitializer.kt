/*
 * Each call returns a new BaseUIModel for a list of Circle results, set up in the same way as the
 * comment and article lists.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 发现话题
 */
internal object DiscoverCircleUIModelInitializer: () -> BaseUIModel<BizResult<List<Circle>>> {
    override fun invoke(): BaseUIModel<BizResult<List<Circle>>> {
        return BaseUIModel<BizResult<List<Circle>>>().apply {
            // Ten items per page; it is applied before the model is returned, so every caller
            // receives it already set.
            pageSize = 10
        }
    }
}
