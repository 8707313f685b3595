package com.cyverio.dfen.scope

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.CancelFront
import com.kotlin.android.retrofit.api.ApiResult

/**
 *  cancelFront 异步请求
 */
private suspend fun AppScope.cancelFrontDeferred(id: Long): ApiResult<BizResult<CancelFront>> =
    repo.cancelFront(id)
