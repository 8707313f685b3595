package wechat.share

import com.kotlin.android.share.wx.WXAuth
import oa.f_2
import oa.t

/**
 * Trades an authorization code for a WXAuth at /sns/oauth2/access_token.
 */
interface WxAuthApi {
    @f_2("/sns/oauth2/access_token")
    suspend fun getAccessToken(
        @t("appid") appid: String,
        @t("secret") secret: String,
        @t("code") code: String,
        @t("grant_type") grantType: String
    ): WXAuth
}
