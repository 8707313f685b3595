package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 摘取审阅状态-UIModel
 */
object PicketExamineUIModelFactory :
    () -> BaseUIModel<BizResult<Int>> by { BaseUIModel() }
