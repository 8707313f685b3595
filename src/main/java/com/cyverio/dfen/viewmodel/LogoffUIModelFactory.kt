package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 注销网络请求
 */
internal val LogoffUIModelFactory : () -> BaseUIModel<BizResult<Int>> = { BaseUIModel() }
