/*
 * True when a task page's rows reach pageSize; missing busData or rows count as zero, and 10 rows
 * with pageSize 10 give true.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.mine.TaskList
import com.kotlin.android.retrofit.base.BaseUIModel

internal class TaskListFullCheck(private val uiModel: BaseUIModel<BizResult<TaskList>>) :
    (BizResult<TaskList>) -> Boolean {
    override fun invoke(it: BizResult<TaskList>): Boolean =
        (it.busData?.rows?.size ?: 0) >= uiModel.pageSize
}
