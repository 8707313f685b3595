/*
 * Wraps the AdSdk singleton in a lazily created manager. initSdk configures the SDK with the
 * logged-in user, and the user-id methods keep the SDK's user in step with login state. Two
 * factories show a rewarded video or build a content fragment; both pass the ad or video id to a
 * reward callback and call an optional error callback on failure, and all other events are only
 * logged.
 */
package com.cyverio.dfen.ad

import adsdk.AdConfig
import adsdk.AdSdk
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.ktx.ext.log.e

class ADManager private constructor() {
    companion object {
        /**
         * Created on first access; lazy's default synchronized mode builds it once across threads.
         */
        val instance: ADManager by lazy { ADManager() }
    }

    /**
     * Sends the id even when it is 0, unlike initSdk, which passes null for 0.
     */
    fun syncUserId() {
        val userId = UserManager.instance.userId
        setUserId(userId.toString())
    }

    fun clearUserId() {
        setUserId(null)
    }

    fun setUserId(userId: String?) {
        AdSdk.getInstance().setUserId(userId)
    }

    fun initSdk(applicationContext: Context) {
        // A userId of 0L becomes null, so the SDK starts without a user id.
        val userId = if (UserManager.instance.userId != 0L) UserManager.instance.userId.toString() else null
        val config = AdConfig
            .Builder()
            .setAppId("YOUR_APP_ID")
            .setUserId(userId)
            .setDebug(false).build()
        AdSdk.getInstance().initialize(applicationContext, config, null)
    }

    /**
     * Shows a rewarded video for unitId. reward runs on close only if onReward fired earlier in
     * this show and the close id is non-null, while errors call onError and never reward. Example:
     * onReward then onAdClose("a") calls reward("a"), but onAdClose("a") alone calls nothing.
     */
    fun loadRewardAd(context: Activity, unitId: String = "rv1", fullVideoAd: Boolean = false, onError: (() -> Unit)? = null, reward: (String) -> Unit) {
        // The reward is only delivered on close once the reward callback has fired
        var rewarded = false
        AdSdk.getInstance()
            .showRewardVideo(context, unitId, fullVideoAd, object : AdSdk.RewardVideoCallback {
                override fun onReward(p0: String?) {
                    e("激励视频: onReward id:$p0")
                    rewarded = true
                }

                override fun onAdClose(p0: String?) {
                    e("激励视频: onAdClose id:$p0")
                    if (rewarded && p0 != null)
                        reward(p0)
                }

                override fun onError(p0: String?, p1: Int, p2: String?) {
                    e("激励视频: onError id:$p0 code:$p1 message:$p2")
                    onError?.invoke()
                }

                override fun onAdLoad(p0: String?) {
                    e("激励视频: onAdLoad id:$p0")
                }

                override fun onVideoCached(p0: String?) {
                    e("激励视频: onVideoCached id:$p0")
                }

                override fun onAdClick(p0: String?) {
                    e("激励视频: onAdClick id:$p0")
                }

                override fun onVideoComplete(p0: String?) {
                    e("激励视频: onVideoComplete id:$p0")
                }

                override fun onAdShow(p0: String?) {
                    e("激励视频: onAdShow id:$p0")
                }
            })
    }

    /**
     * Every completed video with a non-null id calls reward, so one fragment can reward many
     * times, unlike loadRewardAd; show, start, resume and pause events are ignored.
     */
    fun createAdFragment(context: Activity, unitId: String = "df1", onError: (() -> Unit)? = null, reward: (String) -> Unit): Fragment = AdSdk.getInstance()
            .createContentFragment(context, unitId, object : AdSdk.ContentCallback {

                override fun onVideoShow(id: String?, videoType: Int) {
                }

                override fun onVideoStart(id: String?, videoType: Int) {
                }

                override fun onVideoResume(id: String?, videoType: Int) {
                }

                override fun onVideoPause(id: String?, videoType: Int) {
                }

                override fun onError(id: String?, code: Int, message: String?) {
                    e("快手短视频: onError id:$id code:$code message:$message")
                    onError?.invoke()
                }

                override fun onVideoComplete(id: String?, videoType: Int) {
                    e("快手短视频: onVideoComplete id:$id videoType:$videoType")
                    if (id != null) {
                        reward(id)
                    }
                }

                // Playback errors share onError with load errors, so the caller cannot tell the
                // two apart.
                override fun onVideoError(id: String?, code: Int, videoType: Int) {
                    e("快手短视频: onVideoError id:$id code:$code videoType:$videoType")
                    onError?.invoke()
                }

            })
}
