/*
 * Builds WeChat share requests for images, music, text, video and web pages and sends them through
 * an IWXAPI created on first use. Each send method wraps a media object in a WXMediaMessage, adds
 * a thumbnail where the type allows, and posts a SendMessageToWX request with a shifted scene and
 * a timestamped transaction. The first instance in a process registers a refresh receiver that
 * registers the app ID again.
 */
package wechat.share

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.core.content.FileProvider
import app.base.BaseApplication
import app.share.ShareResult
import com.kotlin.android.share.entity.ShareEntity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File

class WxShareSender(val context: Context) {

    companion object {
        /**
         * Kept in the companion, so one value is shared by all instances in the process.
         */
        var shareCallback: ((ShareResult) -> Unit)? = null

        private var refreshReceiverRegistered = false
    }

    val appId = "YOUR_WECHAT_APP_ID"
    /**
     * Created on first access, which also registers the app ID; the refresh receiver's own sender
     * holds a separate instance.
     */
    val api by lazy {
        WXAPIFactory.createWXAPI(context, appId, true).apply {
            registerApp(appId)
        }
    }
    init {
        // One receiver per process, bound to the application context.
        if (!refreshReceiverRegistered) {
            // The flag is set before the inner sender is built, so its constructor skips this
            // block rather than recursing.
            refreshReceiverRegistered = true
            val appContext = context.applicationContext
            appContext.registerReceiver(ShareRefreshReceiver(WxShareSender(appContext)), IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        }
    }

    /**
     * Prefers the explicit thumbnail bytes, falls back to the automatic ones, and leaves thumbData
     * unset when both are null.
     */
    private fun attachThumb(entity: ShareEntity, message: WXMediaMessage) {
        val thumbImage = entity.thumbImageByteArray
        if (thumbImage != null) {
            message.thumbData = thumbImage
        } else {
            val autoThumbImage = entity.autoThumbImageByteArray
            if (autoThumbImage != null) {
                message.thumbData = autoThumbImage
            }
        }
    }

    fun sendImage(entity: ShareEntity, scene: Int) {
        val imageObj = WXImageObject()
        if (!TextUtils.isEmpty(entity.imageUrl)) {
            // newer WeChat versions read the image through a granted content URI
            if (api.wxAppSupportAPI >= 0x27000D00) {
                val context = BaseApplication.contextHolder.getContext()
                // An existing file is exposed through this app's FileProvider authority, and read
                // access is granted to the WeChat package; any other path leaves imagePath null.
                val url = if (File(entity.imageUrl).exists()) {
                    val imageContentUri = FileProvider.getUriForFile(
                        context,
                        BaseApplication.context.packageName + ".fileprovider",
                        File(entity.imageUrl))
                    context.grantUriPermission("com.tencent.mm", imageContentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    imageContentUri.toString()
                } else {
                    null
                }
                imageObj.imagePath = url
            } else {
                imageObj.imagePath = entity.imageUrl
            }
        } else
            imageObj.imagePath = entity.imageUrl
        val message = WXMediaMessage()
        message.mediaObject = imageObj
        attachThumb(entity, message)
        val req = SendMessageToWX.Req()
        // Callers number scenes one higher than the SDK does, so a caller's 1 becomes scene 0
        // here; every send method applies the same shift.
        req.scene = scene - 1
        req.transaction = buildTransaction("img")
        req.message = message
        api.sendReq(req)
    }

    fun sendMusic(entity: ShareEntity, scene: Int) {
        val musicObj = WXMusicObject()
        musicObj.musicUrl = entity.audioUrl
        val message = WXMediaMessage()
        message.mediaObject = musicObj
        message.title = entity.title
        message.description = entity.summary
        attachThumb(entity, message)
        val req = SendMessageToWX.Req()
        req.scene = scene - 1
        req.transaction = buildTransaction("music")
        req.message = message
        api.sendReq(req)
    }

    fun sendText(entity: ShareEntity, scene: Int) {
        val textObj = WXTextObject()
        textObj.text = entity.summary
        val message = WXMediaMessage()
        message.mediaObject = textObj
        // Text shares carry no thumbnail; the description repeats the summary text.
        message.description = textObj.text
        val req = SendMessageToWX.Req()
        req.scene = scene - 1
        req.transaction = buildTransaction("text")
        req.message = message
        api.sendReq(req)
    }

    fun sendVideo(entity: ShareEntity, scene: Int) {
        val videoObj = WXVideoObject()
        // Uses the entity's local video path, not a remote URL.
        videoObj.videoUrl = entity.videoLocalUrl
        val message = WXMediaMessage()
        message.mediaObject = videoObj
        message.title = entity.title
        message.description = entity.summary
        attachThumb(entity, message)
        val req = SendMessageToWX.Req()
        req.scene = scene - 1
        req.transaction = buildTransaction("video")
        req.message = message
        api.sendReq(req)
    }

    fun sendWebpage(entity: ShareEntity, scene: Int) {
        val textObj = WXWebpageObject()
        textObj.webpageUrl = entity.targetUrl
        val message = WXMediaMessage()
        message.mediaObject = textObj
        message.title = entity.title
        message.description = entity.summary
        attachThumb(entity, message)
        val req = SendMessageToWX.Req()
        req.scene = scene - 1
        req.transaction = buildTransaction("webpage")
        req.message = message
        api.sendReq(req)
    }

    /**
     * Produces strings like "img - 1700000000000"; two calls with the same type in the same
     * millisecond return equal values.
     */
    fun buildTransaction(type: String): String {
        return type + " - " + System.currentTimeMillis()
    }

}
