/*
 * Stateless callback that sends the user to the security password screen through the main
 * provider.
 */
package app.wallet.store

import app.provider.ProviderLocator
import kotlin.jvm.internal.Lambda

internal object DFenStoreSessionRefreshLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ProviderLocator.mainProvider.navigateToSecurityPassword()
    }
}
