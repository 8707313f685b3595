/*
 * Zero-argument callback whose invoke does nothing; ShowAgreementDialog passes it to the dialog.
 */
package com.cyverio.dfen.mine.ui.rank

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
