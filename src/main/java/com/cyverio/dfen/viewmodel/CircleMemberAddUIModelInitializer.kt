/*
 * Acts as a factory giving each caller its own default BaseUIModel of BizResult<Int>.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

object CircleMemberAddUIModelInitializer : () -> BaseUIModel<BizResult<Int>> {
    override fun invoke() = BaseUIModel<BizResult<Int>>()
}
