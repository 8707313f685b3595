/*
 * Each call to the singleton gives a new BaseUIModel whose result carries an Int; its defaults are
 * kept.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 创建话题
 */
internal object CreateCircleUIModelInitializer: () -> BaseUIModel<BizResult<Int>> {
    override fun invoke(): BaseUIModel<BizResult<Int>> {
        return BaseUIModel()
    }
}
