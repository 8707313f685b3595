package app.main.observe

import android.content.Context
import app.util2.openUrl

/** The link the about screen's version row opens: the user agreement. */
internal object LinkConfig {
    fun getLink(): String = AgreementText.getTermsUrl()
}

/** Opens [url] in the in-app browser. */
internal fun openLink(context: Context, url: String) = openUrl(url)
