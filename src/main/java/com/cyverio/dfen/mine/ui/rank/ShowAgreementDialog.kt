/*
 * Shows an agreement through AppUtils.showDialog in the TitleBar's context, with the agreement's
 * name and content, a "好" label and NoOpAction as its callback.
 */
package com.cyverio.dfen.mine.ui.rank

import app.dialog2.TitleBar
import app.util3.AppUtils
import com.kotlin.android.app.data.common.Agreement

class ShowAgreementDialog(
    private val fragment: TitleBar
) : (Agreement) -> Unit {
    override fun invoke(agreement: Agreement) {
        AppUtils.showDialog(
            fragment.context,
            agreement.name,
            agreement.content,
            "好",
            null,
            true,
            NoOpAction,
            0x51e
        )
    }
}
