package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeEnergyList
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 交易详情网络请求
 */
internal val NodeTradeDetailsUIModelFactory : () -> BaseUIModel<BizResult<NodeEnergyList>> = { BaseUIModel() }
