package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 我的圈子网络请求
 */
internal val MyCircleUIModelFactory : () -> BaseUIModel<BizResult<List<Circle>>> = { BaseUIModel<BizResult<List<Circle>>>().apply { pageSize = 10 } }
