package com.cyverio.dfen.mine.ui.rank

import app.dialog2.ThemeDialog
import app.util2.showViewToast

/**
 * Shows the string as a toast on the fragment. The string may be null.
 */
class ShowMessageAction(private val fragment: ThemeDialog) : (String?) -> Unit {
    override fun invoke(str: String?) {
        showViewToast(fragment, str)
    }
}
