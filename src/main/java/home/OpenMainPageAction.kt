/*
 * A no-argument action that calls the main provider's navigateToIdAuth when it is invoked.
 */
package home

import app.provider.ProviderLocator

object OpenMainPageAction : () -> Unit {

    override fun invoke() {
        ProviderLocator.mainProvider.navigateToIdAuth()
    }
}
