/*
 * Returns a new BaseUIModel for BizResult<Int> per invoke, and the empty apply leaves every
 * constructor default in place.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelUpdateStrengthUIModelProvider : () -> BaseUIModel<BizResult<Int>> {
    override fun invoke(): BaseUIModel<BizResult<Int>> {
        return BaseUIModel<BizResult<Int>>().apply { }
    }
}
