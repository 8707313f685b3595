/*
 * Each call builds a new BaseUIModel for Int results, with defaults.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 质押负债-UIModel
 */
object PledgeUIModelFactory : () -> BaseUIModel<BizResult<Int>> by {
    BaseUIModel()
}
