package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.StoredValue
import com.kotlin.android.retrofit.base.BaseUIModel

//分页
object PledgeListV2DFENUIModel4Factory :
    () -> BaseUIModel<BizResult<StoredValue>> by { BaseUIModel<BizResult<StoredValue>>().apply { pageSize = 10 } }
