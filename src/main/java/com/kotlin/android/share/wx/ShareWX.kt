/*
 * Sends text, image, music, video and web page messages to WeChat through the open SDK. Each share
 * method wraps the entity's fields in the matching media object and puts that object in a
 * WXMediaMessage. It adds a thumbnail when one exists, then sends a SendMessageToWX request tagged
 * with a scene and a transaction string. The SDK handle is built and registered with appId on
 * first use, and the receiver set up in init registers it again on refresh broadcasts.
 */
package com.kotlin.android.share.wx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.share.ShareState
import com.kotlin.android.share.entity.ShareEntity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File

class ShareWX(
    private val context: Context,
    private val appId: String
) {

     /**
      * Each value is copied into the request's scene field; every share method defaults to
      * SESSION.
      */
     enum class Scene(val value: Int) {
        SESSION(0),
        TIMELINE(1),
        FAVORITE(2),
        SPECIFIED_CONTACT(3)
    }

    companion object {
        /**
         * Shared by every ShareWX instance; whatever handles WeChat's response can read it with
         * getShareCallback, and it stays set until it is replaced or cleared with null.
         */
        private var shareCallback: ((ShareState) -> Unit)? = null

        private var refreshReceiverRegistered = false

        fun getShareCallback(): ((ShareState) -> Unit)? {
            return shareCallback
        }

        fun setShareCallback(shareCallback: ((ShareState) -> Unit)?) {
            this.shareCallback = shareCallback
        }

    }

    /**
     * Created on first access, whether that comes from a share call, from isApiSupported or from
     * the refresh receiver, and registered with appId at that moment.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            context,
            appId,
            true
        ).apply {
            registerApp(appId)
        }
    }

    init {
        // Register the app again whenever WeChat broadcasts a refresh; one receiver per process,
        // bound to the application context.
        if (!refreshReceiverRegistered) {
            refreshReceiverRegistered = true
            val refresher = ShareWX(context.applicationContext, appId)
            context.applicationContext.registerReceiver(
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        refresher.api.registerApp(appId)
                    }
                },
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            )
        }
    }

    /**
     * Builds the request id from the type label and the current time in milliseconds, so type img
     * at millisecond 1234 gives "img - 1234"; two requests of the same type within one millisecond
     * get the same id.
     */
    private fun makeTransaction(type: String): String {
        return "$type - ${System.currentTimeMillis()}"
    }

    /**
     * The explicit thumbImageByteArray wins over autoThumbImageByteArray; if both are null,
     * thumbData is left unset.
     */
    private fun attachThumb(entity: ShareEntity, msg: WXMediaMessage) {
        when {
            entity.thumbImageByteArray != null -> msg.thumbData = entity.thumbImageByteArray
            entity.autoThumbImageByteArray != null -> msg.thumbData = entity.autoThumbImageByteArray
        }
    }

    /**
     * Returns null when the file is null or missing. The authority comes from the application
     * context's package name, not from the context argument, and read access to the uri is granted
     * to the com.tencent.mm package so WeChat can open it.
     */
    fun getFileUri(context: Context, file: File?): String? {
        var uri: Uri? = null
        if (file != null && file.exists()) {
            uri = FileProvider.getUriForFile(
                context,
                AppContextProvider.getContext().packageName + ".fileprovider",
                file
            )
            context.grantUriPermission(
                "com.tencent.mm",
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        return uri?.toString()
    }

    // Minimum WeChat API level required
    val isApiSupported: Boolean
        get() = api.wxAppSupportAPI >= 553779201

    fun shareImage(entity: ShareEntity, scene: Scene = Scene.SESSION) {
        val imageObject = WXImageObject()
        // With a non-empty imageUrl, the path depends on the installed WeChat API level; an empty
        // or null imageUrl is passed through unchanged.
        if (!TextUtils.isEmpty(entity.imageUrl)) {
            // Newer WeChat versions get the image through a FileProvider uri
            if (api.wxAppSupportAPI >= 654314752) {
                // Here imageUrl is treated as a local file path; if that file does not exist,
                // getFileUri returns null and imagePath becomes null.
                imageObject.imagePath = getFileUri(
                    AppContextProvider.getContext(),
                    File(entity.imageUrl))
            } else {
                imageObject.imagePath = entity.imageUrl
            }
        } else{
            imageObject.imagePath = entity.imageUrl
        }
        val msg = WXMediaMessage().apply {
            mediaObject = imageObject
        }
        attachThumb(entity, msg)
        val req = SendMessageToWX.Req().apply {
            this.scene = scene.value
            this.transaction = makeTransaction("img")
            message = msg
        }
        api.sendReq(req)
    }

    fun shareMusic(entity: ShareEntity, scene: Scene = Scene.SESSION) {
        val musicObject = WXMusicObject().apply {
            // Only audioUrl is set on the music object; title and summary go on the message
            // itself.
            musicUrl = entity.audioUrl
        }
        val msg = WXMediaMessage().apply {
            mediaObject = musicObject
            title = entity.title
            description = entity.summary
        }
        attachThumb(entity, msg)
        val req = SendMessageToWX.Req().apply {
            this.scene = scene.value
            this.transaction = makeTransaction("music")
            message = msg
        }
        api.sendReq(req)
    }

    fun shareText(entity: ShareEntity, scene: Scene = Scene.SESSION) {
        val textObject = WXTextObject().apply {
            // A text message takes summary as both its body and its description, and it carries no
            // thumbnail.
            text = entity.summary
        }
        val msg = WXMediaMessage().apply {
            mediaObject = textObject
            description = textObject.text
        }
        val req = SendMessageToWX.Req().apply {
            this.scene = scene.value
            this.transaction = makeTransaction("text")
            message = msg
        }
        api.sendReq(req)
    }

    fun shareVideo(entity: ShareEntity, scene: Scene = Scene.SESSION) {
        val videoObject = WXVideoObject().apply {
            // Only videoLocalUrl is read for the video; title, summary and the thumbnail fill the
            // rest of the message.
            videoUrl = entity.videoLocalUrl
        }
        val msg = WXMediaMessage().apply {
            mediaObject = videoObject
            title = entity.title
            description = entity.summary
        }
        attachThumb(entity, msg)
        val req = SendMessageToWX.Req().apply {
            this.scene = scene.value
            this.transaction = makeTransaction("video")
            message = msg
        }
        api.sendReq(req)
    }

    fun shareWebpage(entity: ShareEntity, scene: Scene = Scene.SESSION) {
        val webpageObject = WXWebpageObject().apply {
            // The shared card opens targetUrl; title and summary become its caption text.
            webpageUrl = entity.targetUrl
        }
        val msg = WXMediaMessage().apply {
            mediaObject = webpageObject
            title = entity.title
            description = entity.summary
        }
        attachThumb(entity, msg)
        val req = SendMessageToWX.Req().apply {
            this.scene = scene.value
            this.transaction = makeTransaction("webpage")
            message = msg
        }
        api.sendReq(req)
    }

}
