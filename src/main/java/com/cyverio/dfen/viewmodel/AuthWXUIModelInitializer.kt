/*
 * A no-argument factory whose invoke builds a new default BaseUIModel of BizResult<Int>.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

object AuthWXUIModelInitializer : () -> BaseUIModel<BizResult<Int>> {
    override fun invoke() = BaseUIModel<BizResult<Int>>()
}
