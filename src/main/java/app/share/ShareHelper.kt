/*
 * Sends a ShareEntity to the WeChat or QQ handler objects held in mutable static fields, and also
 * holds separate helpers for map geometry, appending elements and installing an APK. `share` picks
 * a path by platform. WeChat goes through `shareWechat` with a scene number. QQ builds a Bundle of
 * request keys for each share type and passes it to the handler's `tencent` object. Callers must
 * assign `wechatHandler` and `qqHandler` before sharing, because while either is null the matching
 * share calls do nothing. The ShareType used here is the imported `com.kotlin.android.share` enum,
 * not the one declared in this package.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.FileProvider
import app.base.BaseApplication
import app.share.tencent.ShareManager
import app.util2.showToast
import com.amap.api.maps.model.LatLng
import com.kotlin.android.share.ShareType
import com.kotlin.android.share.entity.ShareEntity
import share4.SharePlatform
import wechat.share.WxShareSender
import java.io.File

/**
 * 社交工具
 */
object ShareHelper {
    /**
     * When null, every WeChat share is silently dropped, and the timeline scene check falls back
     * to 1.
     */
    @JvmField
    var wechatHandler:WxShareSender? = null
    /**
     * Supplies the `tencent`, `activity` and `listener` for `shareToQQ`; when null, QQ shares do
     * nothing.
     */
    @JvmField
    var qqHandler:ShareManager? = null
    @JvmField
    var enabled = true

    /**
     * Cross product of the vectors mid→lhs and mid→rhs, with longitude as x and latitude as y. For
     * example, mid (0,0), lhs (lon 1, lat 0) and rhs (lon 0, lat 1) give 1·1 − 0·0 = 1. A positive
     * result means rhs lies counterclockwise of lhs, and 0 means the three points are collinear.
     */
    fun crossProduct(lhs: LatLng, mid: LatLng, rhs: LatLng): Double {
        return (lhs.longitude - mid.longitude) * (rhs.latitude - mid.latitude) - (rhs.longitude - mid.longitude) * (lhs.latitude - mid.latitude)
    }

    /**
     * Uses `transform` when it is given. Otherwise a CharSequence or Char is appended directly and
     * anything else goes through `toString`.
     */
    fun appendElement(appendable: Appendable, element: Any?, transform: Function1<Any?, CharSequence>?) {
        if (transform != null) {
            appendable.append(transform.invoke(element) as CharSequence?)
        } else {
            if (element != null) {
                if (element is CharSequence) {
                    appendable.append(element as CharSequence?)
                    return
                }

                if (element is Char) {
                    appendable.append((element as Char).toChar())
                    return
                }
            }

            // Reached for null and for any other type; Kotlin's nullable `toString` turns null
            // into the text "null".
            appendable.append(element.toString())
        }
    }

    /**
     * Inclusive test against the axis-aligned box with corners sp and ep, in either order. For
     * example, sp (lon 10, lat 5) and ep (lon 2, lat 8) give lon 2..10 and lat 5..8, so the point
     * (lon 10, lat 8) is inside.
     */
    fun isPointInRect(sp: LatLng, ep: LatLng, point: LatLng): Boolean {
        val maxLon = if (sp.longitude - ep.longitude > 0) sp.longitude else ep.longitude
        val minLon = if (sp.longitude - ep.longitude < 0) sp.longitude else ep.longitude
        val maxLat = if (sp.latitude - ep.latitude > 0) sp.latitude else ep.latitude
        val minLat = if (sp.latitude - ep.latitude < 0) sp.latitude else ep.latitude
        return (point.longitude in minLon..maxLon && point.latitude in minLat..maxLat)
    }

    // 根据文件路径安装 Apk
    @JvmStatic
    fun installApk(context: Context, filePath: String) {
        val file = File(filePath)

        val intent = Intent(Intent.ACTION_VIEW)
        // Any failure is caught and shown as a missing-package toast. This includes
        // `getUriForFile` rejecting a path outside the provider's configured roots, or no activity
        // handling the intent.
        try {
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // Needed because `context` may not be an Activity, and starting an activity from such
            // a context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Lets the receiving installer read the content URI without holding file permissions
            // itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // This authority must match the provider's declared one; it uses the same package-name
            // form as `FileProviderConfig.fileProviderAuthority`.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file
            )
            intent.setDataAndType(
                uri,
                "application/vnd.android.package-archive"
            )
            file.path
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            e.toString()
            showToast(context, "没有发现APK安装包", Toast.LENGTH_LONG)
        }
    }


    @JvmStatic
    fun share(platform: SharePlatform, entity: ShareEntity) {
        // WEI_BO only shows a toast, and QQ share types without a branch below send nothing.
        when (platform) {
            SharePlatform.WE_CHAT -> shareWechat(entity, entity.shareType, 1)
            SharePlatform.WE_CHAT_TIMELINE -> {
                // A missing handler or api reads as 0, which is below the threshold.
                val wxAppSupportApi = wechatHandler?.api?.wxAppSupportAPI ?: 0
                // Scene 2 is chosen only when a handler exists and reports at least this API
                // level. Otherwise the share uses scene 1, the same as WE_CHAT.
                val scene = if (wechatHandler != null && wxAppSupportApi >= 0x21020001) 2 else 1
                shareWechat(entity, entity.shareType, scene)
            }
            SharePlatform.WEI_BO -> {
                showToast(BaseApplication.context, "未接入微博分享", Toast.LENGTH_SHORT)
            }
            SharePlatform.QQ -> {
                // Read once into a local, so the safe call's null check also covers
                // `tencent.activity` and `tencent.listener`, and all uses see one handler.
                val tencent = qqHandler
                when (entity.shareType) {
                    ShareType.SHARE_IMAGE_TEXT -> {
                        val params = Bundle()
                        // Request type 1 carries a target URL, image URL and text, plus optional
                        // cflag and ark info via `putFlagAndArk`.
                        params.putInt("req_type", 1)
                        params.putString("targetUrl", entity.targetUrl)
                        params.putString("title", entity.title)
                        params.putString("summary", entity.summary)
                        params.putString("imageUrl", entity.imageUrl)
                        params.putString("appName", entity.appName)

                        params.putFlagAndArk(entity)

                        tencent?.tencent?.shareToQQ(tencent.activity, params, tencent.listener)
                    }
                    ShareType.SHARE_MINI_PROGRAM -> {
                        val params = Bundle()
                        // The mini program request skips `putFlagAndArk`, so cflag and ark info
                        // are never sent for it.
                        params.putInt("req_type", 7)
                        //放入图片网络url
                        params.putString("imageUrl", entity.imageUrl)
                        //放入mini_program_appid
                        params.putString("mini_program_appid", entity.miniProgramAppId)
                        //放入mini_program_path
                        params.putString("mini_program_path", entity.miniProgramPath)
                        //放入title,sumary
                        params.putString("title", entity.title)
                        params.putString("summary", entity.summary)
                        //放入mini_program_type
                        params.putString("mini_program_type", entity.miniProgramType)
                        tencent?.tencent?.shareToQQ(tencent.activity, params, tencent.listener)
                    }
                    ShareType.SHARE_MUSIC -> {
                        val params = Bundle()
                        // Uses the same keys as the image-text branch plus `audio_url`.
                        params.putInt("req_type", 2)
                        params.putString("targetUrl", entity.targetUrl)
                        params.putString("audio_url", entity.audioUrl)
                        params.putString("title", entity.title)
                        params.putString("summary", entity.summary)
                        params.putString("imageUrl", entity.imageUrl)
                        params.putString("appName", entity.appName)
                        params.putFlagAndArk(entity)
                        tencent?.tencent?.shareToQQ(tencent.activity, params, tencent.listener)
                    }
                    ShareType.SHARE_IMAGE -> {
                        val params = Bundle()
                        // Passes a local image path under `imageLocalUrl` instead of a network
                        // `imageUrl`.
                        params.putInt("req_type", 5)
                        params.putString("imageLocalUrl", entity.imageLocalUrl)
                        params.putString("appName", entity.appName)
                        params.putFlagAndArk(entity)
                        tencent?.tencent?.shareToQQ(tencent.activity, params, tencent.listener)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Passes `scene` through unchanged; any share type not listed sends nothing.
     */
    private fun shareWechat(entity: ShareEntity, shareType: ShareType, scene : Int){
        when(shareType) {
            ShareType.SHARE_TEXT -> wechatHandler?.sendText(entity, scene)
            ShareType.SHARE_IMAGE -> wechatHandler?.sendImage(entity, scene)
            ShareType.SHARE_IMAGE_TEXT -> wechatHandler?.sendWebpage(entity, scene)
            ShareType.SHARE_MUSIC -> wechatHandler?.sendMusic(entity, scene)
            ShareType.SHARE_VIDEO -> wechatHandler?.sendVideo(entity, scene)
            else ->{}
        }
    }

    /**
     * Adds cflag only for flag 1 or 2, so null, 0 or 3 leave it out. Ark info is added only when
     * it is non-null and non-empty.
     */
    private fun Bundle.putFlagAndArk(entity: ShareEntity) {
        entity.flag?.let {
            if(it == 1 || it== 2) {
                this.putInt("cflag", it)
            }
        }
        entity.arkInfo?.let {
            if(it.isNotEmpty()){
                this.putString("share_to_qq_ark_info", it)
            }
        }
    }

}
