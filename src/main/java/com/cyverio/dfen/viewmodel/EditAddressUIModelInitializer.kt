/*
 * Each call to this singleton gives a new BaseUIModel for an Int result, with no fields changed
 * from the defaults.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 编辑地址
 */
internal object EditAddressUIModelInitializer: () -> BaseUIModel<BizResult<Int>> {
    override fun invoke(): BaseUIModel<BizResult<Int>> {
        return BaseUIModel()
    }
}
