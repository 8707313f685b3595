/*
 * Zero-argument action that toasts the stored BizResult's bizMsg through the TitleBar; bizMsg is
 * read only when the action runs, not when it is built.
 */
package com.cyverio.dfen.home.ui

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.DictData
import app.util2.showViewToast
import app.dialog2.TitleBar

class FailureMessageAction : Function0<Unit> {
    private val builder: TitleBar
    private val result: BizResult<List<DictData>>

    constructor(builder: TitleBar, result: BizResult<List<DictData>>) {
        this.builder = builder
        this.result = result
    }

    override operator fun invoke() {
        builder.showViewToast(result.bizMsg)
    }
}
