package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 节点交易网络请求
 */
internal val NodeTradeUIModelFactory : () -> BaseUIModel<BizResult<Int>> = { BaseUIModel() }
