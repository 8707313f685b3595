/*
 * True when a report page holds at least the UI model's pageSize items; null data counts as zero,
 * so it is full only when pageSize is zero or less.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Report
import com.kotlin.android.retrofit.base.BaseUIModel

internal class ReportListFullCheck(private val uiModel: BaseUIModel<BizResult<List<Report>>>) :
    (BizResult<List<Report>>) -> Boolean {
    override fun invoke(it: BizResult<List<Report>>): Boolean =
        (it.busData?.size ?: 0) >= uiModel.pageSize
}
