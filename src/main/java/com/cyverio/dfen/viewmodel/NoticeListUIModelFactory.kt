package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.NoticeMessage
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 消息列表-UIModel
 */
object NoticeListUIModelFactory :
    () -> BaseUIModel<BizResult<List<NoticeMessage>>> by { BaseUIModel() }
