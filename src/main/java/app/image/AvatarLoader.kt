package app.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.cyverio.dfen.R
import com.kotlin.android.media.coil.ext.loadImage

/** Loads a user avatar, cropped to a circle, with the default avatar until (or if never) loaded. */
fun ImageView.loadAvatar(
    url: Any?,
    width: Int = 0,
    height: Int = 0,
    isVideo: Boolean = false,
    @DrawableRes defaultImgRes: Int = R.drawable.ic_default_avatar,
    blurRadius: Float = 0f,
    blurSampling: Float = 0f
) = loadImage(
    url, width, height, isVideo = isVideo, defaultImgRes = defaultImgRes, circleCrop = true,
    blurRadius = blurRadius, blurSampling = blurSampling
)
