package app.team

import android.os.Bundle
import app.provider.ProviderLocator
import navigation.LoginNavigationCallback

/**
 * Posted by LoginNavigationCallback when a login-only route was interrupted: opens the login page
 * with the interrupted postcard's extras (they carry key_login_navigation_path).
 */
class InterruptRunnable(
    private val callback: LoginNavigationCallback,
    private val extras: Bundle?,
    private val requestCode: Int
) : Runnable {
    override fun run() {
        ProviderLocator.userProvider.openUserPage(callback.hostContext, extras, requestCode)
    }
}
