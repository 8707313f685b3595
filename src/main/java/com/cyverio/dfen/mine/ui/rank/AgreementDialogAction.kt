/*
 * Shows an agreement's name and content in a dialog on the title bar's context, with a single 好
 * button and isFinish set.
 */
package com.cyverio.dfen.mine.ui.rank

import com.kotlin.android.app.data.common.Agreement
import app.dialog2.TitleBar
import app.util3.AppUtils

class AgreementDialogAction(val toolbarBuilder: TitleBar) : (Agreement) -> Unit {
    override fun invoke(agreement: Agreement) = AppUtils.showDialog(
        toolbarBuilder.getContext(),
        agreement.name, agreement.content,
        positiveText = "好", isFinish = true
    )
}
