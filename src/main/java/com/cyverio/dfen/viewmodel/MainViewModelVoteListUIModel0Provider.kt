/*
 * Supplies a new BaseUIModel typed for BizResult<Rows<Vote>> on every invoke, and because nothing
 * is set in apply, pageSize is not assigned here.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.app.data.mine.Vote
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelVoteListUIModel0Provider : () -> BaseUIModel<BizResult<Rows<Vote>>> {
    override fun invoke(): BaseUIModel<BizResult<Rows<Vote>>> {
        return BaseUIModel<BizResult<Rows<Vote>>>().apply { }
    }
}
