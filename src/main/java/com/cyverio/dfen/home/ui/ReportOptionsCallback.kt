/*
 * Success step after DictDataCallback: shows the DictData list in an options dialog on the
 * activity, passing DictLabelMapper and a ReportOptionHandler that acts on the chosen option.
 */
package com.cyverio.dfen.home.ui

import com.kotlin.android.app.data.common.DictData
import app.feed.DictLabelMapper
import app.util2.showOptionsDialog

class ReportOptionsCallback : Function1<List<DictData>, Unit> {
    private val activity: FeedDetailActivity

    constructor(activity: FeedDetailActivity) {
        this.activity = activity
    }

    override operator fun invoke(options: List<DictData>) {
        this.activity.showOptionsDialog(options, DictLabelMapper, ReportOptionHandler(this.activity))
    }
}
