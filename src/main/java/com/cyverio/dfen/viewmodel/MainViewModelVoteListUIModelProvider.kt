/*
 * Each invoke builds a separate BaseUIModel for BizResult<Rows<Vote>> with an empty apply block,
 * so the model keeps its constructor defaults.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.app.data.mine.Vote
import com.kotlin.android.retrofit.base.BaseUIModel

internal object MainViewModelVoteListUIModelProvider : () -> BaseUIModel<BizResult<Rows<Vote>>> {
    override fun invoke(): BaseUIModel<BizResult<Rows<Vote>>> {
        return BaseUIModel<BizResult<Rows<Vote>>>().apply { }
    }
}
