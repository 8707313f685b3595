/*
 * Each call builds a new report-list UI model, with pageSize set to 10.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Report
import com.kotlin.android.retrofit.base.BaseUIModel

val ReportListUIModel1Provider =
    { BaseUIModel<BizResult<List<Report>>>().apply { pageSize = 10 } }
