/*
 * Each invoke gives back a fresh BaseUIModel typed for BizResult<String>, left at its defaults.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

object AdjustArticleUIModelInitializer : () -> BaseUIModel<BizResult<String>> {
    override fun invoke() = BaseUIModel<BizResult<String>>()
}
