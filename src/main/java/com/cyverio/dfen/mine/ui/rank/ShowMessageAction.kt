/*
 * Forwards a possibly null message string to showViewToast, together with the held TitleBar.
 */
package com.cyverio.dfen.mine.ui.rank

import app.dialog2.TitleBar
import app.util2.showViewToast

class ShowMessageAction(private val fragment: TitleBar) : (String?) -> Unit {
    override fun invoke(str: String?) {
        showViewToast(fragment, str)
    }
}
