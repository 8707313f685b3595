/*
 * Runs when a report option is chosen. If the activity has a view model, it calls addReport with
 * the activity's articleId, 1, and the option's dictValue as the remark.
 */
package com.cyverio.dfen.home.ui

import app.scope.AppScope
import app.util2.showToast
import com.kotlin.android.app.data.common.DictData

class ReportOptionHandler : Function1<DictData, Unit> {
    private val activity: FeedDetailActivity

    constructor(activity: FeedDetailActivity) {
        this.activity = activity
    }

    override operator fun invoke(selected: DictData) {
        val viewModel = this.activity.viewModel
        if (viewModel != null) {
            val articleId = this.activity.articleId
            val reportRemark = selected.dictValue
            // Both callbacks toast on the activity: the first shows the value it receives, and the
            // second shows that value's bizMsg.
            AppScope.instance.addReport(articleId, 1, reportRemark, { activity.showToast(it) }) { activity.showToast(it.bizMsg) }
        }
    }
}
