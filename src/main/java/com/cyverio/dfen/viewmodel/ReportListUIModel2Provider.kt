/*
 * Builds the same shape as ReportListUIModel1Provider: a separate report-list UI model per call,
 * with pageSize 10.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Report
import com.kotlin.android.retrofit.base.BaseUIModel

val ReportListUIModel2Provider =
    { BaseUIModel<BizResult<List<Report>>>().apply { pageSize = 10 } }
