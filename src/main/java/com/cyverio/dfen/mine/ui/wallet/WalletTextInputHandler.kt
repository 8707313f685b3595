/*
 * Adapter that passes each received string to showViewToast, anchored on the given title bar.
 */
package com.cyverio.dfen.mine.ui.wallet

import app.dialog2.TitleBar
import app.util2.showViewToast

class WalletTextInputHandler(private val titleBar: TitleBar) : Function1<String, Unit> {

    override fun invoke(v: String) {
        showViewToast(titleBar, v)
    }
}
