package com.cyverio.dfen.mine.ui.wallet

import app.dialog2.ThemeDialog
import app.util2.showViewToast

/**
 * Shows every received string as a toast through the given title bar.
 */
class WalletTextInputHandler(private val titleBar: ThemeDialog) : Function1<String, Unit> {

    override fun invoke(v: String) {
        showViewToast(titleBar, v)
    }
}
