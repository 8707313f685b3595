/*
 * Each call creates a new UI model that holds a single Task result.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.Task
import com.kotlin.android.retrofit.base.BaseUIModel

val TaskDetailUIModelProvider = { BaseUIModel<BizResult<Task>>() }
