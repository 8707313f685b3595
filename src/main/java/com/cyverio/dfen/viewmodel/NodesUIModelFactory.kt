package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.Nodes
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 节点列表网络请求
 */
internal val NodesUIModelFactory : () -> BaseUIModel<BizResult<List<Nodes>>> = { BaseUIModel() }
