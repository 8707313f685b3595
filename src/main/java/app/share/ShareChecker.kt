package app.share

import app.base.BaseApplication
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import share4.SharePlatform

/**
 * Whether a platform can take a share now: its client app must be installed (Weibo is not
 * connected, and ShareHelper answers it with a toast).
 */
object ShareChecker {
    @JvmStatic
    fun isAvailable(platform: SharePlatform): Boolean = when (platform) {
        SharePlatform.WE_CHAT, SharePlatform.WE_CHAT_TIMELINE ->
            (ShareHelper.wechatHandler?.api ?: WXAPIFactory.createWXAPI(BaseApplication.context, null)).isWXAppInstalled
        SharePlatform.QQ -> isInstalled("com.tencent.mobileqq")
        SharePlatform.WEI_BO -> true
    }

    private fun isInstalled(packageName: String): Boolean = try {
        BaseApplication.context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: Exception) {
        false
    }
}
