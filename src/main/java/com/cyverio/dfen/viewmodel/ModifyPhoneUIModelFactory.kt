package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 修改手机号网络请求
 */
internal val ModifyPhoneUIModelFactory : () -> BaseUIModel<BizResult<Int>> = { BaseUIModel() }
