package app.image

import android.widget.ImageView
import com.cyverio.dfen.R

/**
 * Loads [url] into [view] through ImageLoader, showing [resError] when the load fails (the list
 * rows' avatar loader).
 */
object CoilUtils {
    fun loadImageInto(view: ImageView, url: Any?, resError: Int) {
        ImageLoader.loadImageInternal(
            url = url, isGif = false, videoFrame = false, placeholderDrawable = null, errorDrawable = null,
            placeholderResourceId = R.drawable.default_image, error = resError, crossFade = true,
            circleCrop = false, saveCache = false, cornerRadius = 0F, cornerPosition = 15, blurRadius = 0F,
            blurSampling = 0F, targetView = view, onError = null, onStart = null, onSuccess = null
        )
    }
}
