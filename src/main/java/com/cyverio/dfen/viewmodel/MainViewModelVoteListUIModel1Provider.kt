/*
 * As a zero-argument function object, invoke creates a distinct BaseUIModel for
 * BizResult<Rows<Vote>> and returns it without configuring anything in apply.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.app.data.mine.Vote
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelVoteListUIModel1Provider : () -> BaseUIModel<BizResult<Rows<Vote>>> {
    override fun invoke(): BaseUIModel<BizResult<Rows<Vote>>> {
        return BaseUIModel<BizResult<Rows<Vote>>>().apply { }
    }
}
