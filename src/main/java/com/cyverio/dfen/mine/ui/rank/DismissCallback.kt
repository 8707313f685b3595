/*
 * Zero-argument callback whose invoke does nothing; ShowAgreementWithDismiss passes it to the
 * dialog.
 */
package com.cyverio.dfen.mine.ui.rank

object DismissCallback : () -> Unit {
    override fun invoke() {
    }
}
