package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.im.IMGroupMapping
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 我的全部圈子网络请求
 */
internal val MyCircleAllUIModelFactory : () -> BaseUIModel<BizResult<List<IMGroupMapping>>> = { BaseUIModel() }
