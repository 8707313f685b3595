package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeRank
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 排行榜列表网络请求
 */
internal val NodeRankUIModel1Factory : () -> BaseUIModel<BizResult<NodeRank>> = { BaseUIModel<BizResult<NodeRank>>().apply { pageSize = 30 } }
