/*
 * Every invocation returns a new BaseUIModel for an Int result, and nothing is set beyond the
 * defaults of BaseUIModel.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 编辑团队
 */
internal object EditTeamUIModelInitializer: () -> BaseUIModel<BizResult<Int>> {
    override fun invoke(): BaseUIModel<BizResult<Int>> {
        return BaseUIModel()
    }
}
