package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.MyNode
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 我的节点网络请求
 */
internal val MyNodeUIModelFactory : () -> BaseUIModel<BizResult<MyNode>> = { BaseUIModel<BizResult<MyNode>>().apply { pageSize = 10 } }
