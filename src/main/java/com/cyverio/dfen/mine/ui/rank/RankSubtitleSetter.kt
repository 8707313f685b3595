/*
 * Shows the given String as a toast through showViewToast on the stored title bar.
 */
package com.cyverio.dfen.mine.ui.rank

import app.util2.showViewToast
import app.dialog2.TitleBar

class RankSubtitleSetter(val toolbarBuilder: TitleBar) : (String) -> Unit {
    override fun invoke(message: String) = showViewToast(toolbarBuilder, message)
}
