/*
 * Creates a new BaseUIModel holding BizResult<Agreement> whenever invoked, leaving every property
 * at its constructor default and sharing nothing.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Agreement
import com.kotlin.android.retrofit.base.BaseUIModel

object AgreementUIModelInitializer : () -> BaseUIModel<BizResult<Agreement>> {
    override fun invoke() = BaseUIModel<BizResult<Agreement>>()
}
