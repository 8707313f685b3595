package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 修改密码网络请求
 */
internal val ModifyPasswordUIModelFactory : () -> BaseUIModel<BizResult<Int>> = { BaseUIModel() }
