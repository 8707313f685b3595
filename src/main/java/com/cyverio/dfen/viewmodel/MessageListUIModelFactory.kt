package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Message
import com.kotlin.android.app.data.common.Rows
import com.kotlin.android.retrofit.base.BaseUIModel

/**
 * 消息列表网络请求
 */
internal val MessageListUIModelFactory : () -> BaseUIModel<BizResult<Rows<Message>>> = { BaseUIModel() }
