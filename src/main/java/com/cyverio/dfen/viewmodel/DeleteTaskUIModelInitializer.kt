/*
 * Each call hands back a new BaseUIModel for an Int result, and nothing is changed from its
 * defaults.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 删除任务
 */
internal object DeleteTaskUIModelInitializer: () -> BaseUIModel<BizResult<Int>> {
    override fun invoke(): BaseUIModel<BizResult<Int>> {
        return BaseUIModel()
    }
}
