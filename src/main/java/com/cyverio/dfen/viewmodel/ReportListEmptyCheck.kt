/*
 * True only for a successful report result whose data is null or empty; a failed result never
 * counts as empty.
 */
package com.cyverio.dfen.viewmodel

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Report

internal object ReportListEmptyCheck : (BizResult<List<Report>>) -> Boolean {
    override fun invoke(it: BizResult<List<Report>>): Boolean {
        return it.isSuccessful && (it.busData.isNullOrEmpty())
    }
}
