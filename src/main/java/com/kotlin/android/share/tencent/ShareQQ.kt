/*
 * Shares content to QQ through the Tencent SDK on behalf of one activity. Each share method builds
 * a Bundle of SDK keys from a ShareEntity, picks the content kind by req_type, and passes it to
 * shareToQQ with one shared listener. The activity must forward its results to onActivityResult so
 * the SDK can fire that listener, which shows a toast and reports a ShareState.
 */
package com.kotlin.android.share.tencent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseApplication
import com.kotlin.android.share.R
import com.kotlin.android.share.ShareState
import com.kotlin.android.share.entity.ShareEntity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import app.util2.showToast

/**
 * listener may be null, in which case outcomes are shown only as toasts.
 */
class ShareQQ(private val activity: Activity, private val appId: String, private val authorities: String, private val listener: ((ShareState) -> Unit)?) {

    /**
     * Created on first use, so constructing ShareQQ doesn't yet touch the SDK.
     */
    private val tencent by lazy { Tencent.createInstance(appId, activity, authorities) }

    /**
     * Shared by every share call and by onActivityResult; toasts use the application instance
     * rather than the activity, and onWarning is ignored.
     */
    private val uiListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            val context = BaseApplication.instance
            showToast(context, context.getString(R.string.share_success), 0)
            listener?.invoke(ShareState.SUCCESS)
        }

        override fun onError(uiError: UiError) {
            val context = BaseApplication.instance
            showToast(context, context.getString(R.string.share_fail), 0)
            listener?.invoke(ShareState.FAILURE)
        }

        override fun onCancel() {
            val context = BaseApplication.instance
            showToast(context, context.getString(R.string.share_cancel), 0)
            listener?.invoke(ShareState.CANCEL)
        }

        override fun onWarning(i: Int) {}
    }

    /**
     * Other request codes are ignored, so the activity may pass all of its results here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ 分享 / QZone 分享的请求码
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener)
        }
    }

    /**
     * Sends a link share (req_type 1) with target URL, title, summary, image URL and app name;
     * null entity fields go in as null values.
     */
    fun shareDefault(entity: ShareEntity) {
        val bundle = Bundle().apply {
            putInt("req_type", 1)
            putString("targetUrl", entity.targetUrl)
            putString("title", entity.title)
            putString("summary", entity.summary)
            putString("imageUrl", entity.imageUrl)
            putString("appName", entity.appName)
        }
        // Only flag values 1 and 2 set cflag: flag 2 puts cflag 2, while 0 or 3 leaves cflag out.
        entity.flag?.let {
            when(it.toInt()){
                1 -> {
                    bundle.putInt("cflag", 1)
                }
                2 -> {
                    bundle.putInt("cflag", 2)
                }
            }
        }
        // Ark info is added only when non-null and non-empty, so an empty string sends no ark key.
        entity.arkInfo?.let {
            if(it.isNotEmpty()){
                bundle.putString("share_to_qq_ark_info" , it)
            }
        }
        tencent.shareToQQ(activity, bundle, uiListener)
    }

    /**
     * Same as shareDefault but with req_type 2 and an added audio_url; flag and ark info follow
     * the same rules.
     */
    fun shareAudio(entity: ShareEntity) {
        val bundle = Bundle().apply {
            putInt("req_type", 2)
            putString("targetUrl", entity.targetUrl)
            putString("audio_url", entity.audioUrl)
            putString("title", entity.title)
            putString("summary", entity.summary)
            putString("imageUrl", entity.imageUrl)
            putString("appName", entity.appName)
        }
        entity.flag?.let {
            when(it.toInt()){
                1 -> {
                    bundle.putInt("cflag", 1)
                }
                2 -> {
                    bundle.putInt("cflag", 2)
                }
            }
        }
        entity.arkInfo?.let {
            if(it.isNotEmpty()){
                bundle.putString("share_to_qq_ark_info" , it)
            }
        }
        tencent.shareToQQ(activity, bundle, uiListener)
    }

    /**
     * Shares one local image by path (req_type 5); no title, summary or target URL is sent.
     */
    fun shareLocalImage(entity: ShareEntity) {
        val bundle = Bundle().apply {
            putInt("req_type", 5)
            putString("imageLocalUrl", entity.imageLocalUrl)
            putString("appName", entity.appName)
        }
        entity.flag?.let {
            when(it.toInt()){
                1 -> {
                    bundle.putInt("cflag", 1)
                }
                2 -> {
                    bundle.putInt("cflag", 2)
                }
            }
        }
        entity.arkInfo?.let {
            if(it.isNotEmpty()){
                bundle.putString("share_to_qq_ark_info" , it)
            }
        }
        tencent.shareToQQ(activity, bundle, uiListener)
    }

    /**
     * Shares a mini program (req_type 7); unlike the other methods it sends no cflag, ark info or
     * app name.
     */
    fun shareMiniProgram(entity: ShareEntity) {
        val bundle = Bundle().apply {
            putInt("req_type", 7)
            putString("imageUrl", entity.imageUrl)
            putString("mini_program_appid", entity.miniProgramAppId)
            putString("mini_program_path", entity.miniProgramPath)
            putString("title", entity.title)
            putString("summary", entity.summary)
            putString("mini_program_type", entity.miniProgramType)
        }
        tencent.shareToQQ(activity, bundle, uiListener)
    }

}
