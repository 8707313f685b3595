/*
 * Each call creates a new UI model for one TaskList result.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TaskList
import com.kotlin.android.retrofit.base.BaseUIModel

val TaskListUIModel1Provider = { BaseUIModel<BizResult<TaskList>>() }
