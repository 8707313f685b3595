/*
 * Stateless callback that opens the security password screen through the main provider.
 */
package app.wallet.store

import app.provider.ProviderLocator
import kotlin.jvm.internal.Lambda

internal object StoreSessionRefreshLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ProviderLocator.mainProvider.navigateToSecurityPassword()
    }
}
