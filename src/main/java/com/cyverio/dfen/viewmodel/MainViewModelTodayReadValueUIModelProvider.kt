/*
 * Returns a new BaseUIModel for BizResult<TodayReadValue> on each invoke, and because the apply
 * block is empty its constructor defaults stay untouched.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.TodayReadValue
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelTodayReadValueUIModelProvider : () -> BaseUIModel<BizResult<TodayReadValue>> {
    override fun invoke(): BaseUIModel<BizResult<TodayReadValue>> {
        return BaseUIModel<BizResult<TodayReadValue>>().apply { }
    }
}
