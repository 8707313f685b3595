package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.StoredValue
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 质押负债 统计-UIModel
 */
object PledgeStatisticsUIModelFactory :
    () -> BaseUIModel<BizResult<StoredValue>> by { BaseUIModel() }
