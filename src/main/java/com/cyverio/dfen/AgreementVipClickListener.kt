/*
 * Click handler that ignores both arguments and opens the publish rules page.
 */
package com.cyverio.dfen

import android.view.View

internal object AgreementVipClickListener : (View, String) -> Unit {

    override fun invoke(view: View, url: String) {
        openWeb(publishRulesUrl)
    }
}
