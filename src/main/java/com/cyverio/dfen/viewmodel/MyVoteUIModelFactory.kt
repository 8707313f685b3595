package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.MyVote
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 我的投票网络请求
 */
internal val MyVoteUIModelFactory : () -> BaseUIModel<BizResult<MyVote>> = { BaseUIModel() }
