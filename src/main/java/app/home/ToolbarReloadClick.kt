/*
 * Stateless click handler that opens the strength screen through the main provider.
 */
package app.home

import android.view.View
import app.provider.ProviderLocator

object ToolbarReloadClick : (View) -> Unit {
    override fun invoke(it: View) {
        ProviderLocator.mainProvider.navigateToStrength()
    }
}
