package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 查询圈子-UIModel
 */
object QueryCircleUIModelFactory :
    () -> BaseUIModel<BizResult<List<Circle>>> by { BaseUIModel<BizResult<List<Circle>>>().apply { pageSize = 10 } }
