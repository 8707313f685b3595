/*
 * Shows the user's invite screen: avatar, VIP badge, name and code, plus a QR code encoding the
 * enroll URL followed by the user's code, with the launcher icon drawn in its center.
 * setupObservers puts QQ and WeChat share handlers into static slots on ShareHelper and
 * WxShareSender, with a callback that ignores every result. onDestroy empties those slots only
 * while they still point at this activity. Clicks on the title and name views go to separate
 * listener objects.
 */
package com.cyverio.dfen.mine.ui.friend

import app.dialog2.Direction
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.ArrayMap
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import app.base.BaseApplication
import app.base.BaseVMActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import app.main.observe.AgreementText
import app.ui.binding2.FriendsBinding
import app.util.CommonUtils.toPixels
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.media.coil.ext.loadImage
import app.share.FileProviderConfig
import app.share.ShareHelper
import app.share.tencent.ShareManager
import app.dialog2.UiMode
import app.dialog2.DialogHost
import app.user.UserSession
import app.circle.adapter.ActionClickListener3
import app.dict.SwitchClickListener
import app.viewmodel.MainViewModel
import wechat.share.WxShareSender

@Route(path = "/main/friends")
class FriendsActivity : BaseVMActivity<MainViewModel, FriendsBinding>() {

    companion object {
        const val initialMode = 0
    }

    override fun initParams() {}

    override fun setupObservers() {
        // NoOpCallback discards each ShareResult, so share outcomes never come back to this
        // screen.
        val callback = NoOpCallback
        // These handlers sit in static fields, so they outlive this activity unless onDestroy
        // clears them, and a later instance simply overwrites them.
        ShareHelper.qqHandler = ShareManager(
            activity = this,
            authorities = FileProviderConfig.fileProviderAuthority,
            onResult = callback
        )
        ShareHelper.wechatHandler = WxShareSender(this)
        WxShareSender.shareCallback = callback
    }

    override fun initViews() {
        // A transparent status bar lets the screen's own background show through behind it.
        val immersionBar = immersive()
        immersionBar.setStatusBarColor(Color.TRANSPARENT)
        immersionBar.setLightStatusBar(false)
    }

    override fun bindViews() {
        val titleBar = DialogHost.create(this, UiMode.IMMERSIVE)
        titleBar.setDirection(Direction.REVERSE)
        // The title bar's only action is back, which finishes the activity.
        titleBar.back {
            finish()
        }
    }

    override fun initData() {
        binding?.apply {
            // A missing user or image URL is passed on as an empty string, not null.
            avatarView.avatarView.loadImage(
                UserSession.instance.getUser()?.imageUrl.orEmpty(),
                defaultImgRes = R.drawable.ic_default_avatar
            )
            avatarView.vipView.visibility =
                if (UserSession.instance.isVip()) View.VISIBLE else View.GONE
            actionView.text = UserSession.instance.getUserName()
            noticeView.text = UserSession.instance.getCode()

            // 生成邀请二维码，并在中间绘制应用图标
            val content = AgreementText.enrollUrl + UserSession.instance.getCode()
            val size = 64f
            // Width and height both come from the same 64 run through toPixels, so the code is
            // square.
            val width = toPixels(1, size).toInt()
            val height = toPixels(1, size).toInt()
            var bitmap: Bitmap? = null
            // With empty content the bitmap stays null and the toolbar ends up with no image.
            if (content.isNotEmpty() && width >= 0 && height >= 0) {
                val hints = ArrayMap<EncodeHintType, Any>()
                hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
                // Level H is ZXing's highest error correction, which keeps the code readable while
                // the logo covers its center.
                hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                // A margin of 0 drops the quiet zone, so the modules fill the bitmap edge to edge.
                hints[EncodeHintType.MARGIN] = 0
                val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        // Pixels are stored row by row at index y * width + x, black for a set
                        // module and white otherwise.
                        pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }
                val qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                // The plain QR code is the result if the logo cannot be loaded or drawing it
                // fails.
                bitmap = qrBitmap
                val logoDrawable = BaseApplication.instance.getDrawable(R.mipmap.pic_launcher)
                if (logoDrawable != null) {
                    val logo = logoDrawable.toBitmap()
                    val qrWidth = qrBitmap.width
                    val qrHeight = qrBitmap.height
                    val logoWidth = logo.width
                    val logoHeight = logo.height
                    if (qrWidth > 0 && qrHeight > 0 && logoWidth > 0 && logoHeight > 0) {
                        // 图标宽度缩放为二维码宽度的五分之一
                        val scale = qrWidth.toFloat() / 5.0f / logoWidth
                        val combined = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888)
                        try {
                            val canvas = Canvas(combined)
                            canvas.drawBitmap(qrBitmap, 0.0f, 0.0f, null)
                            // Scaling about the center and then drawing the logo at its unscaled
                            // centered offset keeps it centered: in the example it spans 48..144
                            // before scaling and 76.8..115.2 after, 38.4 px, a fifth of 192.
                            // Height uses the same factor, so the logo keeps its aspect ratio.
                            canvas.scale(scale, scale, qrWidth / 2.0f, qrHeight / 2.0f)
                            canvas.drawBitmap(
                                logo,
                                (qrWidth - logoWidth) / 2.0f,
                                (qrHeight - logoHeight) / 2.0f,
                                null
                            )
                            canvas.save()
                            canvas.restore()
                            // Only reached when drawing succeeded; an exception leaves bitmap as
                            // the plain QR code.
                            bitmap = combined
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            toolbar.setImageBitmap(bitmap)

            titleView.setOnClickListener(ActionClickListener3(this@FriendsActivity, 6))
            // 分享: the poster (containerView) is saved to the gallery.
            nameView.setOnClickListener(SwitchClickListener(this@FriendsActivity, 5))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The share handlers set in setupObservers are cleared while they still belong to this screen.
        if (ShareHelper.qqHandler?.activity === this) {
            ShareHelper.qqHandler = null
            ShareHelper.wechatHandler = null
            WxShareSender.shareCallback = null
        }
    }
}
