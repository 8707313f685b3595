/*
 * Each invocation returns a new BaseUIModel for a string result, and no field is changed from its
 * default.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 获取业务参数
 */
internal object ConfigUIModelInitializer: () -> BaseUIModel<BizResult<String>> {
    override fun invoke(): BaseUIModel<BizResult<String>> {
        return BaseUIModel()
    }
}
