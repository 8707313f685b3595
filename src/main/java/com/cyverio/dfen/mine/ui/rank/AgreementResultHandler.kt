/*
 * Unwraps a business result; the Agreement that fetchData delivers goes to a new
 * ShowAgreementDialog bound to the same TitleBar.
 */
package com.cyverio.dfen.mine.ui.rank

import app.dialog2.TitleBar
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Agreement

class AgreementResultHandler(private val fragment: TitleBar) : (BizResult<Agreement>) -> Unit {
    override fun invoke(bizResult: BizResult<Agreement>) {
        bizResult.fetchData { ShowAgreementDialog(fragment)(it) }
    }
}
