package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.MyPoints
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 我的钱包网络请求
 */
internal val MyWalletUIModelFactory : () -> BaseUIModel<BizResult<MyPoints>> = { BaseUIModel() }
