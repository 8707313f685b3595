/*
 * Builds a BaseUIModel for BizResult<CircleMember>, a single object rather than a list, and sets
 * its pageSize to 10 before returning it.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.CircleMember
import com.kotlin.android.retrofit.base.BaseUIModel

object CircleMemberListUIModelInitializer : () -> BaseUIModel<BizResult<CircleMember>> {
    override fun invoke() = BaseUIModel<BizResult<CircleMember>>().apply {
        pageSize = 10
    }
}
