/*
 * Holds app-wide values: web page addresses built from the current environment's base URL, mutable
 * global flags, and consent text for agreement checkboxes. In that text each bracketed title is
 * tinted with the main color and opens its page through openWeb when tapped.
 */
package com.cyverio.dfen

import android.text.SpannableStringBuilder
import com.kotlin.android.api.config.Env
import app.text.setClickable
import app.text.setColor
import app.text.toSpannable
import app.util2.getColorValue
import com.kotlin.android.app.data.h5.BrowserEntity
import com.kotlin.android.router.ext.mainProvider

var timestamp: Long = 0

/** Opens [url] in the in-app browser page. */
fun openWeb(url: String) = mainProvider.navigateToBrowser(BrowserEntity(url = url))

 /**
  * These plain vals read Env.current.baseUrl only once, when the top-level values are first
  * initialized, so a later environment change does not reach them; those ending in a query key
  * need the caller to append the value.
  */
 val invitationUrl = "${Env.current.baseUrl}/#/enroall?invitationCode="
 val dataCenterUrl = "${Env.current.baseUrl}/#/dataCenter"
 val activityUrl = "${Env.current.baseUrl}/#/activityIndex?token="
 val storeApplyUrl = "${Env.current.baseUrl}/#/store-application?token="
 val storeListUrl = "${Env.current.baseUrl}/#/store-list?token="
 val baseUrl = "${Env.current.baseUrl}/"
 val testBaseUrl = "https://test2.example/"
 var privacyAccepted: Boolean = false
 var publishAccepted: Boolean = false
 var vipEnabled: Boolean = false
 var firstLaunch = true

/**
 * Computed on every access, unlike the vals above, so this always follows the current environment.
 */
val privacyPolicyUrl
    get() = "${Env.current.baseUrl}/#/ysxy"

val publishRulesUrl
    get() = "${Env.current.baseUrl}/#/nrfbsz"

val userAgreementUrl
    get() = "${Env.current.baseUrl}/#/fwxy"

/**
 * Builds a new builder on every access; the click lambdas ignore their url argument and open fixed
 * pages.
 */
val agreementPrivacy: SpannableStringBuilder get() = "我已阅读并同意".toSpannable()
    .append("《用户协议》".toSpannable().setColor(arrayOf(), getColorValue(R.color.color_main)).setClickable(arrayOf()) { _, _ ->
        openWeb(userAgreementUrl)
    })
    .append("和")
    .append("《隐私政策》".toSpannable().setColor(arrayOf(), getColorValue(R.color.color_main)).setClickable(arrayOf()) { _, _ ->
        openWeb(privacyPolicyUrl)
    })

val agreementPublish: SpannableStringBuilder get() = "我已阅读并同意".toSpannable()
    .append("《内容发布守则》".toSpannable().setColor(arrayOf(), getColorValue(R.color.color_main)).setClickable(arrayOf()) { _, _ ->
        openWeb(publishRulesUrl)
    })

val privacyWelcomeText get() = """        欢迎来到DFEN！我们非常重视您的个人信息和隐私保护，为了更好的保护您的权益，我们将通过《用户协议》与《隐私政策》帮助您了解我们如何收集、存储、使用、保护您的个人信息。
        1. 向您提供基本服务并保障账号安全我们会遵守正当、合法、必要的原则收集、使用或共享必要的信息。
        2. 基于您的授权我们可能会申请系统设备权限收集移动设备识别码，以及收集其他设备信息如网络设备硬件地址、日志信息，用于识别设备，进行安全风控，并申请存储权限，用于下载及缓存相关文件。
        3. 基于您的授权我们可能会申请位置权限，用于帮助您在发布的信息中展示位置或丰富信息推荐维度。
        4. 基于您的授权我们可能会获取您的照片及文件存储权限，帮助您发布信息。
        5. 您可以对上述信息进行访问、更正、删除。

        请您充分阅读并理解上述协议，点击同意按钮即表示您已同意上述协议。
    """
