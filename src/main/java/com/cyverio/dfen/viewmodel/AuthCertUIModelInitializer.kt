/*
 * Each call returns a brand-new BaseUIModel for BizResult<Int>, untouched after construction.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

object AuthCertUIModelInitializer : () -> BaseUIModel<BizResult<Int>> {
    override fun invoke() = BaseUIModel<BizResult<Int>>()
}
