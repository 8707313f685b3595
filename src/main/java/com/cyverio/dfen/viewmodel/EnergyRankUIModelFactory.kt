/*
 * Supplies a fresh BaseUIModel for energy rank results on every call, with pageSize preset to 20.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.EnergyRank
import com.kotlin.android.retrofit.base.BaseUIModel

internal object EnergyRankUIModelFactory : () -> BaseUIModel<BizResult<EnergyRank>> {
    override fun invoke(): BaseUIModel<BizResult<EnergyRank>> {
        return BaseUIModel<BizResult<EnergyRank>>().apply {
            // Set on each new instance, so callers never share a model.
            pageSize = 20
        }
    }
}
