package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.MyTeam
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 我的团队网络请求
 */
internal val MyTeamUIModelFactory : () -> BaseUIModel<BizResult<MyTeam>> = { BaseUIModel() }
