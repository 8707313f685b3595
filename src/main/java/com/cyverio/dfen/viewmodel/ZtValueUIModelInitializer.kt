/*
 * Produces a fresh, empty BaseUIModel for ZTValue business results on every invocation of this
 * factory object.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.ZTValue
import com.kotlin.android.retrofit.base.BaseUIModel

internal object ZtValueUIModelInitializer : () -> BaseUIModel<BizResult<ZTValue>> {

    override fun invoke(): BaseUIModel<BizResult<ZTValue>> = BaseUIModel()
}
