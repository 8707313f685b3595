/*
 * Calls the result's fetchData with an AgreementDialogAction built on the same title bar as the
 * success handler.
 */
package com.cyverio.dfen.mine.ui.rank

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Agreement
import app.dialog2.TitleBar

class AgreementFetchAction(val toolbarBuilder: TitleBar) : (BizResult<Agreement>) -> Unit {
    override fun invoke(result: BizResult<Agreement>) = result.fetchData(success = AgreementDialogAction(toolbarBuilder))

}
