package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.NodeList
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 节点列表网络请求
 */
internal val NodeListUIModel2Factory : () -> BaseUIModel<BizResult<NodeList>> = { BaseUIModel<BizResult<NodeList>>().apply { pageSize = 10 } }
