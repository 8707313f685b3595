/*
 * Invoking it yields a fresh BaseUIModel typed for BizResult<Int>, with defaults kept.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

object CancelPledgeUIModelInitializer : () -> BaseUIModel<BizResult<Int>> {
    override fun invoke() = BaseUIModel<BizResult<Int>>()
}
