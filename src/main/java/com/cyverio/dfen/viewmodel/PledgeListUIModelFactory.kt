package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.StoredValue
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 质押负债 分页-UIModel
 */
object PledgeListUIModelFactory :
    () -> BaseUIModel<BizResult<StoredValue>> by { BaseUIModel<BizResult<StoredValue>>().apply { pageSize = 10 } }
