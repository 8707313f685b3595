/*
 * Builds three shared Coil image loaders from the application context when the file is first
 * loaded, and routes every image request through one of them. The ImageView extension passes its
 * arguments, plus the view itself, to the top-level loadImage. That function picks a loader from
 * the video flags and then configures the request inside loadIAny's builder lambda: placeholder
 * and error drawables, the hardware flag, a list of transformations and a target. loadIAny runs
 * that lambda, builds the request and enqueues it asynchronously. With a view, results are drawn
 * into the view before the callbacks run; without one, only the callbacks see them.
 */
package com.kotlin.android.media.coil.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder
import coil.drawable.ScaleDrawable
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.request.repeatCount
import coil.request.videoFrameMillis
import coil.target.ImageViewTarget
import coil.target.Target
import coil.transform.BlurTransformation
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation
import app.base.BaseApplication
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.media.R
import java.io.File

/**
 * Decodes animated images. On API 28 and newer it registers the platform ImageDecoder-based
 * decoder; on older versions it registers only the GIF decoder, so which formats animate depends
 * on the OS level.
 */
val imageLoader: ImageLoader = ImageLoader.Builder(BaseApplication.instance.applicationContext)
    .componentRegistry {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            add(ImageDecoderDecoder(BaseApplication.instance.applicationContext))
        } else {
            add(GifDecoder())
        }
    }.build()

/**
 * Registers only the video frame decoder, so fetched video data is decoded as a single still
 * frame. loadImage uses this loader whenever isVideo is true.
 */
val videoLoader: ImageLoader = ImageLoader.Builder(BaseApplication.instance.applicationContext)
    .componentRegistry {
        add(VideoFrameDecoder(BaseApplication.instance.applicationContext))
    }.build()

/**
 * Registers video frame fetchers keyed to File and Uri data, so those inputs are read as video
 * frames, while other data types go through the default fetchers. loadImage uses this loader when
 * isLoadVideo is true and isVideo is false.
 */
val fileLoader: ImageLoader = ImageLoader.Builder(BaseApplication.instance.applicationContext)
    .componentRegistry {
        add(VideoFrameFileFetcher(BaseApplication.instance.applicationContext), File::class.java)
        add(VideoFrameUriFetcher(BaseApplication.instance.applicationContext), Uri::class.java)
    }.build()

/**
 * The receiver of any type becomes the request data. The caller's lambda runs first, and repeatCount(1) is
 * called afterwards only when preload is true, so it acts on a builder that already holds the
 * caller's settings.
 */
fun Any.loadIAny(
    loader: ImageLoader = imageLoader,
    context: Context = BaseApplication.instance.applicationContext,
    preload: Boolean = false,
    l: ImageRequest.Builder.() -> Unit = {}
): Disposable {
    val request = ImageRequest.Builder(context)
        .data(this).apply {
            l.invoke(this)

            if (preload) {
                repeatCount(1)
            }
        }.build()

    return loader.enqueue(request)
}

/**
 * Forwards every argument unchanged and passes this view as imageView, so the request uses the
 * view's context and a view target.
 */
fun ImageView.loadImage(
    url: Any?,
    width: Int = 0,
    height: Int = 0,
    cacheEnabled: Boolean = true,
    isVideo: Boolean = false,
    isLoadVideo: Boolean = false,
    defaultImg: Drawable? = null,
    errorImg: Drawable? = null,
    @DrawableRes defaultImgRes: Int = R.drawable.default_image,
    @DrawableRes errorImgRes: Int? = null,
    allowHardware: Boolean = true,
    circleCrop: Boolean = false,
    log: Boolean = false,
    roundedRadius: Float = 0f,
    direction: Int = 15,
    blurRadius: Float = 0f,
    blurSampling: Float = 0f,
    onStart: ((Drawable?) -> Unit)? = null,
    onError: ((Drawable?) -> Unit)? = null,
    onSuccess: ((Drawable?) -> Unit)? = null
) {
    loadImage(
        url,
        width,
        height,
        cacheEnabled,
        isVideo,
        isLoadVideo,
        defaultImg,
        errorImg,
        defaultImgRes,
        errorImgRes,
        allowHardware,
        circleCrop,
        log,
        roundedRadius,
        direction,
        blurRadius,
        blurSampling,
        this,
        onStart,
        onError,
        onSuccess
    )
}

fun loadImage(
    url: Any?,
    width: Int = 0,
    height: Int = 0,
    cacheEnabled: Boolean = true,
    isVideo: Boolean = false,
    isLoadVideo: Boolean = false,
    defaultImg: Drawable? = null,
    errorImg: Drawable? = null,
    @DrawableRes defaultImgRes: Int = R.drawable.default_image,
    @DrawableRes errorImgRes: Int? = null,
    allowHardware: Boolean = true,
    circleCrop: Boolean = false,
    log: Boolean = false,
    roundedRadius: Float = 0f,
    direction: Int = 15,
    blurRadius: Float = 0f,
    blurSampling: Float = 0f,
    imageView: ImageView? = null,
    onStart: ((Drawable?) -> Unit)? = null,
    onError: ((Drawable?) -> Unit)? = null,
    onSuccess: ((Drawable?) -> Unit)? = null
) {
    // A null url becomes an empty string; any other value, String or not, is passed through
    // unchanged.
    val imgUrl = when (url) {
        null -> ""
        is String -> url
        else -> url
    }

    // isVideo takes precedence over isLoadVideo, so with both true videoLoader is used. The videoFrameMillis
    // step further down still runs in that case, because it checks isLoadVideo alone.
    val loader = if (isVideo) {
        videoLoader
    } else if (isLoadVideo) {
        fileLoader
    } else imageLoader

    val context = imageView?.context ?: BaseApplication.instance.applicationContext
    imgUrl.loadIAny(loader, context) {
        when {
            // An explicit placeholder drawable takes precedence over the resource id.
            defaultImg == null -> {
                placeholder(defaultImgRes)
            }
            else -> {
                placeholder(defaultImg)
            }
        }

        when {
            // The error image falls back in this order: errorImg, then errorImgRes, then the
            // placeholder chosen above. For example, with only defaultImgRes set, an error shows
            // that same resource.
            errorImg == null -> {
                when {
                    errorImgRes == null -> {
                        when {
                            defaultImg == null -> {
                                error(defaultImgRes)
                            }
                            else -> {
                                error(defaultImg)
                            }
                        }
                    }
                    else -> {
                        error(errorImgRes)
                    }
                }
            }
            else -> {
                error(errorImg)
            }
        }

        if (isLoadVideo) {
            videoFrameMillis(1L)
        }

        // A size is asked for only when both sides are known; without a cache the result is
        // neither read from nor kept in memory or on disk.
        if (width > 0 && height > 0) size(width, height)
        if (!cacheEnabled) {
            memoryCachePolicy(CachePolicy.DISABLED)
            diskCachePolicy(CachePolicy.DISABLED)
        }

        allowHardware(allowHardware)

        // Transformations are applied together in the order their conditions are checked:
        // circleCrop, then roundedRadius, then blur.
        val transforms = mutableListOf<Transformation>()
        when {
            circleCrop -> transforms.add(CircleCropTransformation())
        }

        when {
            roundedRadius > 0f -> {
                // direction is a bit mask of the corners to round; 15 rounds all four
                when (direction) {
                    15 -> transforms.add(
                        RoundedCornersTransformation(roundedRadius)
                    )
                    else -> {
                        // Example: direction 5 (1 + 4) gives roundedRadius to topLeft and
                        // bottomRight only. Bit 4 maps to bottomRight and bit 8 to bottomLeft;
                        // direction 0 passes zero for all four corners.
                        val topLeft = if ((direction and 1) == 1) roundedRadius else 0f
                        val topRight = if ((direction and 2) == 2) roundedRadius else 0f
                        val bottomLeft = if ((direction and 8) == 8) roundedRadius else 0f
                        val bottomRight = if ((direction and 4) == 4) roundedRadius else 0f
                        transforms.add(RoundedCornersTransformation(topLeft, topRight, bottomLeft, bottomRight))
                    }
                }
            }
        }

        when {
            // Both blurRadius and blurSampling must be positive, so either one at zero skips BlurTransformation
            // entirely.
            blurRadius > 0f && blurSampling > 0f -> {
                val blurContext = imageView?.context ?: BaseApplication.instance.applicationContext
                transforms.add(
                    BlurTransformation(
                        blurContext,
                        blurRadius,
                        blurSampling
                    )
                )
            }
        }

        when {
            // The list is set only when it is non-empty, so a request with no effects keeps the
            // builder's default transformations.
            transforms.isNotEmpty() -> {
                transformations(transforms)
            }
        }

        when {
            imageView != null -> {
                // Each override calls super first, so ImageViewTarget updates the view before the
                // caller's callback runs.
                target(object : ImageViewTarget(imageView) {
                    override fun onError(error: Drawable?) {
                        super.onError(error)
                        onError?.invoke(error)
                    }

                    override fun onStart(placeholder: Drawable?) {
                        super.onStart(placeholder)
                        onStart?.invoke(placeholder)
                    }

                    override fun onSuccess(result: Drawable) {
                        super.onSuccess(result)

                        // With log enabled, the code logs the result drawable and, for a ScaleDrawable
                        // result, also logs its child.
                        if (log) {
                            result.e()
                            if (result is ScaleDrawable) result.child.e()
                        }

                        onSuccess?.invoke(result)
                    }
                })
            }
            else -> {
                // Without a view nothing is drawn; this Target only forwards events to the
                // callbacks, any of which may be null.
                target(object : Target {
                    override fun onError(error: Drawable?) {
                        onError?.invoke(error)
                    }

                    override fun onStart(placeholder: Drawable?) {
                        onStart?.invoke(placeholder)
                    }

                    override fun onSuccess(result: Drawable) {
                        onSuccess?.invoke(result)
                    }
                })
            }
        }
    }
}
