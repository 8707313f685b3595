/*
 * Each call returns a new UI model for a SystemNotice list, without setting pageSize.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.SystemNotice
import com.kotlin.android.retrofit.base.BaseUIModel

val SystemNoticeUIModelProvider = { BaseUIModel<BizResult<List<SystemNotice>>>() }
