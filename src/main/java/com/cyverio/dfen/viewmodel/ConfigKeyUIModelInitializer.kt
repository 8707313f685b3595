/*
 * Invoking the singleton as a function yields a fresh BaseUIModel for one string result, with all
 * defaults left unchanged.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 获取单个业务参数
 */
internal object ConfigKeyUIModelInitializer: () -> BaseUIModel<BizResult<String>> {
    override fun invoke(): BaseUIModel<BizResult<String>> {
        return BaseUIModel()
    }
}
