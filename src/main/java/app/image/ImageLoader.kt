/*
 * Loads images with Coil through one core path. The two public wrappers fix most options and pass
 * them to loadImageInternal. That method picks one of three loaders, builds an ImageRequest for
 * the given model and lets ImageRequestConfigurer set placeholders, error image, transformations
 * and target before enqueueing the request. When a view is given, the result is shown in that
 * view; without one, only the supplied callbacks receive it. The ImageView extension at the bottom
 * skips this object and calls the media library's loadImage directly.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.base.BaseApplication
import com.cyverio.dfen.R
import coil.request.ImageRequest
import com.kotlin.android.media.coil.ext.fileLoader
import com.kotlin.android.media.coil.ext.imageLoader
import com.kotlin.android.media.coil.ext.videoLoader

/**
 * 图片加载工具类
 */
object ImageLoader {

    // isGif 为 true 时使用的图片加载器 (CoilExt's video-frame decoder loader)
    private val gifLoader = videoLoader

    // videoFrame 为 true 时使用的图片加载器
    private val uriLoader = fileLoader

    // 默认图片加载器
    private val defaultLoader = imageLoader

    /**
     * 加载图片到ImageView
     * @param view ImageView
     * @param url 图片URL/资源ID
     * @param useVideoFrame 是否加载视频帧
     * @param placeholderResId 加载占位图
     * @param crossFade 是否显示淡入淡出效果
     * @param cornerPosition 圆角位置
     */
    fun loadImageInto(
        view: ImageView,
        url: Any?,
        width: Int,
        height: Int,
        useVideoFrame: Boolean = false,
        placeholderResId: Int = R.drawable.default_image,
        crossFade: Boolean = true,
        cornerPosition: Int = 15,
        blurRadius: Float = 0F,
        blurSampling: Float = 0F
    ) {
        // Passes no error image, so the configurer reuses placeholderResId as the error image, and
        // the result goes straight into view. Blur applies only when both blurRadius and
        // blurSampling are above zero. The loader is the default one, or the file loader when
        // useVideoFrame is set.
        loadImageInternal(
            url = url,
            isGif = false,
            videoFrame = useVideoFrame,
            placeholderDrawable = null,
            errorDrawable = null,
            placeholderResourceId = placeholderResId,
            error = null,
            crossFade = crossFade,
            circleCrop = false,
            saveCache = false,
            cornerRadius = 0F,
            cornerPosition = cornerPosition,
            blurRadius = blurRadius,
            blurSampling = blurSampling,
            targetView = view,
            onError = null,
            onStart = null,
            onSuccess = null
        )
    }

    /**
     * 核心加载方法
     */
    fun loadImageInternal(
        url: Any?,
        isGif: Boolean,
        videoFrame: Boolean,
        placeholderDrawable: Drawable?,
        errorDrawable: Drawable?,
        placeholderResourceId: Int,
        error: Int?,
        crossFade: Boolean,
        circleCrop: Boolean,
        saveCache: Boolean,
        cornerRadius: Float,
        cornerPosition: Int,
        blurRadius: Float,
        blurSampling: Float,
        targetView: ImageView?,
        onError: ((Drawable?) -> Unit)?,
        onStart: ((Drawable?) -> Unit)?,
        onSuccess: ((Drawable) -> Unit)?
    ) {

        // 空链接处理
        val model: Any = url ?: ""

        // isGif takes precedence over videoFrame. isGif true picks gifLoader even when videoFrame
        // is true. Only isGif false with videoFrame true picks uriLoader, and both false give
        // defaultLoader.
        val imageLoader = if (isGif) gifLoader else if (videoFrame) uriLoader else defaultLoader

        // 获取ImageView的Context用于requester
        val targetContext = targetView?.context ?: BaseApplication.instance.applicationContext

        // 配置请求参数
        val configurer = ImageRequestConfigurer(
            placeholderDrawable = placeholderDrawable,
            placeholderRes = placeholderResourceId,
            errorDrawable = errorDrawable,
            errorRes = error,
            useVideoFrame = videoFrame,
            crossFade = crossFade,
            circleCrop = circleCrop,
            cornerRadius = cornerRadius,
            cornerPosition = cornerPosition,
            blurRadius = blurRadius,
            blurSampling = blurSampling,
            targetView = targetView,
            onStart = onStart,
            onError = onError,
            saveCache = saveCache,
            onSuccess = onSuccess
        )

        // 创建构造器
        val requester = ImageRequest.Builder(targetContext).apply {
            // A null url arrives here already replaced by an empty string, so data() always
            // receives a non-null model.
            data(model)
            // The configurer runs on the same builder after data(), so every placeholder, error
            // image, transformation and target it sets belongs to this request. The builder's
            // context is the target view's context, or the application context when no view is
            // passed.
            configurer.invoke(this)
        }

        // enqueue returns without waiting for the load. Start, success and error are reported
        // later through the target that the configurer installed.
        imageLoader.enqueue(requester.build())
    }


    /**
     * 带回调的加载方法
     * @param url 图片URL
     * @param placeholderResId 加载占位图
     * @param error 加载失败回调
     * @param start 加载开始回调
     * @param success 加载成功回调
     */
    fun loadImageWithCallbacks(
        url: Any?,
        width: Int,
        height: Int,
        circleCrop: Boolean,
        placeholderResId: Int = R.drawable.default_image,
        crossFade: Boolean = true,
        cornerPosition: Int = 15,
        error: ((Drawable?) -> Unit)? = null,
        start: ((Drawable?) -> Unit)? = null,
        success: ((Drawable) -> Unit)? = null
    ) {
        // No view is passed, so the configurer installs ImageCallbackListener and the drawable
        // reaches only the callbacks; any callback left null is skipped. circleCrop is honoured,
        // while blur and corner radius are fixed at zero.
        loadImageInternal(
            url = url,
            isGif = false,
            videoFrame = false,
            placeholderDrawable = null,
            errorDrawable = null,
            placeholderResourceId = placeholderResId,
            error = null,
            crossFade = crossFade,
            circleCrop = circleCrop,
            saveCache = false,
            cornerRadius = 0F,
            cornerPosition = cornerPosition,
            blurRadius = 0F,
            blurSampling = 0F,
            targetView = null,
            onError = error,
            onStart = start,
            onSuccess = success
        )
    }
}

/** The feed rows' image call: [url] (a video's first frame when [isVideo]) into this view. */
fun ImageView.loadImageInto(url: Any?, isVideo: Boolean = false) = com.kotlin.android.media.coil.ext.loadImage(url, isVideo = isVideo, imageView = this)
