package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.StoredValueRate
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 质押负债 费率-UIModel
 */
object PledgeRateUIModelFactory :
    () -> BaseUIModel<BizResult<List<StoredValueRate>>> by { BaseUIModel() }
