/*
 * Each invoke constructs its own BaseUIModel for BizResult<String>, leaving every default in place
 * because nothing is set in apply.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelWxPayResultUIModelProvider : () -> BaseUIModel<BizResult<String>> {
    override fun invoke(): BaseUIModel<BizResult<String>> {
        return BaseUIModel<BizResult<String>>().apply { }
    }
}
