/*
 * Creates a new BaseUIModel for BizResult<UserReadValueRank> on each invoke and sets its pageSize
 * to 20 within apply, so every caller gets a configured instance of its own.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.UserReadValueRank
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelUserReadValueRankUIModelProvider : () -> BaseUIModel<BizResult<UserReadValueRank>> {
    override fun invoke(): BaseUIModel<BizResult<UserReadValueRank>> {
        return BaseUIModel<BizResult<UserReadValueRank>>().apply {
            pageSize = 20
        }
    }
}
