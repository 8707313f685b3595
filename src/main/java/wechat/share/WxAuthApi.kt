/*
 * Retrofit endpoint that exchanges an OAuth code for a WXAuth token; only the code has to be
 * passed, because the other query parameters have defaults.
 */
package wechat.share

import com.kotlin.android.share.wx.WXAuth
import retrofit2.http.GET
import retrofit2.http.Query

interface WxAuthApi {
    @GET("/sns/oauth2/access_token")
    suspend fun getAccessToken(
        @Query("appid") appid: String = "YOUR_WECHAT_APP_ID",
        @Query("secret") secret: String = "YOUR_WECHAT_APP_SECRET",
        @Query("code") code: String,
        @Query("grant_type") grantType: String = "authorization_code"
    ): WXAuth
}
