/*
 * Calling this object returns a new BaseUIModel for a string result, with nothing configured
 * beyond its defaults.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 删除投票
 */
internal object DelVoteUIModelInitializer: () -> BaseUIModel<BizResult<String>> {
    override fun invoke(): BaseUIModel<BizResult<String>> {
        return BaseUIModel()
    }
}
