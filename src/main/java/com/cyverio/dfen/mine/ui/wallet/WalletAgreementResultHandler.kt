/*
 * Callback for a BizResult<Agreement> that, when fetchData yields the agreement, shows a dialog
 * from the title bar's context with its name, content, a fixed button label and isFinish set to
 * true.
 */
package com.cyverio.dfen.mine.ui.wallet

import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Agreement
import app.dialog2.TitleBar
import app.util3.AppUtils

class WalletAgreementResultHandler(private val titleBar: TitleBar) : Function1<BizResult<Agreement>, Unit> {

    override fun invoke(v: BizResult<Agreement>) {
        v.fetchData {
            AppUtils.showDialog(
                titleBar.context, it.name, it.content, "好",
                isFinish = true
            )
        }
    }
}
