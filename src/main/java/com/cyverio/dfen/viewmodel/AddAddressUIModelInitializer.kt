/*
 * Builds a new BaseUIModel for BizResult<Int> on every invoke, so no two callers share state.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

object AddAddressUIModelInitializer : () -> BaseUIModel<BizResult<Int>> {
    override fun invoke() = BaseUIModel<BizResult<Int>>()
}
