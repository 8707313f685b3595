/*
 * Splits a BizResult of DictData options into its two outcomes via fetchData: failure runs a
 * FailureMessageAction that toasts bizMsg on the TitleBar, and success hands the list to
 * ReportOptionsCallback.
 */
package com.cyverio.dfen.home.ui

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.DictData
import app.dialog2.TitleBar

class DictDataCallback : Function1<BizResult<List<DictData>>, Unit> {
    private val builder: TitleBar
    private val activity: FeedDetailActivity

    constructor(builder: TitleBar, activity: FeedDetailActivity) {
        this.builder = builder
        this.activity = activity
    }

    override operator fun invoke(result: BizResult<List<DictData>>) {
        result.fetchData(FailureMessageAction(this.builder, result), success = ReportOptionsCallback(this.activity))
    }
}
