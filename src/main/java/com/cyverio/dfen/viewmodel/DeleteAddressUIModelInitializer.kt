/*
 * Each invocation creates an unshared BaseUIModel for an Int result and leaves all its defaults as
 * they are.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 删除地址
 */
internal object DeleteAddressUIModelInitializer: () -> BaseUIModel<BizResult<Int>> {
    override fun invoke(): BaseUIModel<BizResult<Int>> {
        return BaseUIModel()
    }
}
