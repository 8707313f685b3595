/*
 * Builds the same construction as TaskListUIModel1Provider, giving a separate TaskList UI model on
 * every call.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TaskList
import com.kotlin.android.retrofit.base.BaseUIModel

val TaskListUIModel2Provider = { BaseUIModel<BizResult<TaskList>>() }
