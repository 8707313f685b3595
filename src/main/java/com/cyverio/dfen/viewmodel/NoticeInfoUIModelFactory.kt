package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.NoticeMessage
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 通告详情网络请求
 */
internal val NoticeInfoUIModelFactory : () -> BaseUIModel<BizResult<NoticeMessage>> = { BaseUIModel() }
