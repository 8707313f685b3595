/*
 * Shows an agreement through AppUtils.showDialog exactly as ShowAgreementDialog does, except that
 * it passes DismissCallback. Both callbacks are empty, so the two classes behave alike.
 */
package com.cyverio.dfen.mine.ui.rank

import app.dialog2.TitleBar
import app.util3.AppUtils
import com.kotlin.android.app.data.common.Agreement

class ShowAgreementWithDismiss(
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
            DismissCallback,
            0x51e
        )
    }
}
