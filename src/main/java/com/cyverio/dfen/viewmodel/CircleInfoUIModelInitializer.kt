/*
 * Returns a new BaseUIModel of BizResult<Circle> per invocation, left exactly as its default
 * constructor made it.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.retrofit.base.BaseUIModel

object CircleInfoUIModelInitializer : () -> BaseUIModel<BizResult<Circle>> {
    override fun invoke() = BaseUIModel<BizResult<Circle>>()
}
