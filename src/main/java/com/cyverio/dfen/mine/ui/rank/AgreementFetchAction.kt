package com.cyverio.dfen.mine.ui.rank

import com.kotlin.android.app.data.BizResult
import app.dialog2.TitleBar

/**
 * Passes the result to fetchData with AgreementDialogAction as the callback for its data.
 */
class AgreementFetchAction(val toolbarBuilder: TitleBar) : (BizResult) -> Unit {
    override fun invoke(result: BizResult) = result.fetchData(callBackAction = AgreementDialogAction(toolbarBuilder))
}
