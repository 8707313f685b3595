/*
 * Supplies a new, empty BaseUIModel for WXPay business results each time this object is invoked.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.WXPay
import com.kotlin.android.retrofit.base.BaseUIModel

internal object WxPayUIModelInitializer : () -> BaseUIModel<BizResult<WXPay>> {

    override fun invoke(): BaseUIModel<BizResult<WXPay>> = BaseUIModel()

}
