/*
 * Shares a bitmap to the WE_CHAT platform by wrapping it in an image-type ShareEntity and passing
 * it to ShareHelper; usable wherever a (Bitmap) -> Unit is expected.
 */
package app.share3

import android.graphics.Bitmap
import app.share.ShareHelper
import share4.SharePlatform
import com.kotlin.android.share.ShareType
import com.kotlin.android.share.entity.ShareEntity

class ShareImageToWeChat : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val shareEntity = ShareEntity(ShareType.SHARE_IMAGE).apply {
            image = bitmap
        }
        ShareHelper.share(SharePlatform.WE_CHAT, shareEntity)
    }
}
