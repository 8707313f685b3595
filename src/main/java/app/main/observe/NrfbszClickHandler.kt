/*
 * Ignores both the view and the url it is given, and opens baseUrl followed by /nrfbsz.
 */
package app.main.observe

import android.view.View
import app.config.HostConfig
import app.util2.openUrl

internal object NrfbszClickHandler : (View, String) -> Unit {
    override fun invoke(view: View, url: String) {
        val nrfbszUrl = "${HostConfig.instance.baseUrl}/nrfbsz"
        openUrl(nrfbszUrl)
    }
}
