/*
 * Handles the privacy-consent choice. On agreement it saves privacy_state as true and
 * privacy_version as the session timestamp, then starts the SDKs and the delayed navigation;
 * declining does nothing.
 */
package app.main.observe

import app.util2.AppUtils
import app.util2.getSessionTimestamp
import com.cyverio.dfen.MainActivity

internal class PrivacyConsentListener(
    private val activity: MainActivity,
) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        if (agreed) {
            AppUtils.putPreference("privacy_state", true)
            AppUtils.putPreference("privacy_version", getSessionTimestamp())
            activity.initSdks()
            activity.navigateAfterDelay()
        }
    }
}
