/*
 * Singleton no-argument function whose every call yields a fresh BaseUIModel for VIPOrder results.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.VIPOrder
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 会员订单-UIModel
 */
object OrderUIModelFactory : () -> BaseUIModel<BizResult<VIPOrder>> by {
    BaseUIModel()
}
