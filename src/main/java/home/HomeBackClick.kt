/*
 * Click handler that ignores the clicked view and opens the strength page through the main
 * provider.
 */
package home

import android.view.View
import app.provider.ProviderLocator

object HomeBackClick : (View) -> Unit {

    override fun invoke(view: View) {
        ProviderLocator.mainProvider.navigateToStrength()
    }
}
