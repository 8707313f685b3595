/*
 * Calling the singleton returns a fresh BaseUIModel for a string result, with every default of
 * BaseUIModel left unchanged.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 编辑投票
 */
internal object EditVoteUIModelInitializer: () -> BaseUIModel<BizResult<String>> {
    override fun invoke(): BaseUIModel<BizResult<String>> {
        return BaseUIModel()
    }
}
