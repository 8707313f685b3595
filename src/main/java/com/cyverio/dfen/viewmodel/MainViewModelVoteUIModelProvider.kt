/*
 * Returns a new BaseUIModel for BizResult<String> on each invoke, and the empty apply block leaves
 * its constructor defaults unchanged.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelVoteUIModelProvider : () -> BaseUIModel<BizResult<String>> {
    override fun invoke(): BaseUIModel<BizResult<String>> {
        return BaseUIModel<BizResult<String>>().apply { }
    }
}
