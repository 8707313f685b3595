package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 修改用户信息网络请求
 */
internal val ModifyUserUIModelFactory : () -> BaseUIModel<BizResult<Int>> = { BaseUIModel() }
