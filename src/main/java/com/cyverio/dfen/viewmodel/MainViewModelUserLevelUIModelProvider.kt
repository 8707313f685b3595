/*
 * As a zero-argument function object, invoke returns a new BaseUIModel for BizResult<UserLevel>
 * with no settings changed from construction.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.UserLevel
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelUserLevelUIModelProvider : () -> BaseUIModel<BizResult<UserLevel>> {
    override fun invoke(): BaseUIModel<BizResult<UserLevel>> {
        return BaseUIModel<BizResult<UserLevel>>().apply { }
    }
}
