/*
 * Builds the agreement line as a SpannableStringBuilder with a plain lead-in, then two spans
 * tinted color_3c7ff1 that open the terms and policy pages, joined by a plain connector. Every
 * page URL is joined onto HostConfig's baseUrl. enrollUrl and dataCenterUrl are fixed when the
 * object first initializes, but getTermsUrl and getPolicyUrl rebuild theirs on each call, so a
 * click uses the baseUrl current at click time.
 */
package app.main.observe

import android.text.SpannableStringBuilder
import app.config.HostConfig
import app.text.setClickable
import app.text.setColor
import app.text.toSpan
import app.util2.UrlUtils
import app.util2.getColorValue
import app.util2.openUrl
import com.cyverio.dfen.R

internal object AgreementText {
    val enrollUrl = UrlUtils.join(HostConfig.instance.baseUrl, "/enroall?invitationCode=")
    @JvmField
    val dataCenterUrl = UrlUtils.join(HostConfig.instance.baseUrl, "/dataCenter")

    fun buildAgreementText(): SpannableStringBuilder {
        val split1 = "\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f".toSpan()
        val split = "\u300a\u7528\u6237\u534f\u8bae\u300b".toSpan()
            .setColor(color = getColorValue(R.color.color_3c7ff1))
            .setClickable { _, _ -> openUrl(getTermsUrl()) }
        // append returns the same builder, so the terms span and then the connector are added in
        // order after the lead-in, and split2 follows them at the return.
        split1.append(split).append("\u548c")
        val split2 = "\u300a\u9690\u79c1\u653f\u7b56\u300b".toSpan()
            .setColor(color = getColorValue(R.color.color_3c7ff1))
            .setClickable { _, _ -> openUrl(getPolicyUrl()) }
        return split1.append(split2)
    }

    @JvmStatic
    fun getPolicyUrl(): String {
        return UrlUtils.join(HostConfig.instance.baseUrl, "/ysxy")
    }

    fun getTermsUrl(): String {
        return UrlUtils.join(HostConfig.instance.baseUrl, "/fwxy")
    }
}
