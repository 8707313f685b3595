/*
 * Each call creates a new UI model for a result carrying an Int.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.retrofit.base.BaseUIModel

val ReadExchangeUIModelProvider = { BaseUIModel<BizResult<Int>>() }
