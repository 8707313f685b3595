/*
 * Unwraps a business result; the Agreement that fetchData delivers goes to a new
 * ShowAgreementWithDismiss bound to the same TitleBar.
 */
package com.cyverio.dfen.mine.ui.rank

import app.dialog2.TitleBar
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Agreement

class AgreementResultListener(private val fragment: TitleBar) : (BizResult<Agreement>) -> Unit {
    override fun invoke(result: BizResult<Agreement>) {
        result.fetchData { ShowAgreementWithDismiss(fragment)(it) }
    }
}
