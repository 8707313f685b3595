/*
 * Applies one set of image options to a Coil request builder; ImageLoader calls it after setting
 * the data. It resolves the placeholder and error images, preferring drawables over resource ids,
 * and adds an optional video frame time. It then collects circle crop, rounded corners and blur in
 * that order. Finally it attaches either a view target or a callback-only target, depending on
 * whether targetView is null.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.base.BaseApplication
import coil.request.ImageRequest
import coil.request.videoFrameMicros
import coil.transform.BlurTransformation
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation
import com.kotlin.android.media.coil.ext.CallbackImageViewTarget

/**
 * 图片加载配置类 - 封装图片加载参数配置
 */
internal class ImageRequestConfigurer(
    private val placeholderDrawable: Drawable?,
    private val placeholderRes: Int,
    private val errorDrawable: Drawable?,
    private val errorRes: Int?,
    private val useVideoFrame: Boolean,
    private val crossFade: Boolean,
    private val circleCrop: Boolean,
    private val cornerRadius: Float,
    private val cornerPosition: Int,
    private val blurRadius: Float,
    private val blurSampling: Float,
    private val targetView: ImageView?,
    private val onStart: ((Drawable?) -> Unit)?,
    private val onError: ((Drawable?) -> Unit)?,
    private val saveCache: Boolean,
    private val onSuccess: ((Drawable) -> Unit)?
) : Function1<ImageRequest.Builder, Unit> {
    override fun invoke(builder: ImageRequest.Builder) {
        // 配置占位符（优先使用Drawable对象）
        if (placeholderDrawable == null) {
            // Without a drawable, the resource id is used as it stands.
            builder.placeholder(placeholderRes)
        } else {
            builder.placeholder(placeholderDrawable)
        }

        // 配置错误图片（优先使用Drawable对象）
        if (errorDrawable != null) {
            builder.error(errorDrawable)
        } else if (errorRes != null) {
            builder.error(errorRes)
        } else {
            // 否则使用默认占位图
            if (placeholderDrawable == null) {
                // With neither error source given, a failure shows the placeholder image. For
                // example, null errorDrawable, errorRes and placeholderDrawable lead to
                // error(placeholderRes).
                builder.error(placeholderRes)
            } else {
                builder.error(placeholderDrawable)
            }
        }

        if (useVideoFrame) {
            // Takes the frame 1000 microseconds, that is 1 ms, into the video.
            builder.videoFrameMicros(1000L)
        }

        builder.crossfade(crossFade)

        // 配置变换效果
        val transformations = ArrayList<Transformation>()

        // 圆形裁剪
        if (circleCrop) {
            // Coil applies transformations in list order, so the circle crop runs before corner
            // rounding and blur.
            transformations.add(CircleCropTransformation())
        }

        // 圆角裁剪
        if (cornerRadius > 0) {
            // cornerPosition bits are 1 top-left, 2 top-right, 4 bottom-left and 8 bottom-right,
            // and 15 rounds all four corners. Example: 5 rounds only the left corners. Arguments
            // are passed as top-left, top-right, bottom-left, bottom-right, so bit 4 goes third
            // and bit 8 last.
            transformations.add(
                if (cornerPosition == 15) {
                    RoundedCornersTransformation(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                } else {
                    val topLeft = if ((cornerPosition and 1) == 1) cornerRadius else 0F
                    val topRight = if ((cornerPosition and 2) == 2) cornerRadius else 0F
                    val bottomRight = if ((cornerPosition and 8) == 8) cornerRadius else 0F
                    val bottomLeft = if ((cornerPosition and 4) == 4) cornerRadius else 0F
                    // Bits outside 1 to 8 are ignored. For example, cornerRadius 8 with
                    // cornerPosition 6 gives (0, 8, 8, 0), which rounds top-right and bottom-left;
                    // 16 rounds nothing.
                    RoundedCornersTransformation(topLeft, topRight, bottomLeft, bottomRight)
                }
            )
        }

        // 模糊效果
        if (blurRadius > 0 && blurSampling > 0) {
            // Blur is added only when both values are above zero. Its context is the view's
            // context, or the application context when there is no view.
            val context = targetView?.context ?: BaseApplication.instance.applicationContext
            transformations.add(BlurTransformation(context, blurRadius, blurSampling))
        }

        // 应用所有变换
        if (transformations.isNotEmpty()) {
            // An empty list is not passed, so the builder keeps its own transformation setting.
            builder.transformations(transformations.toList())
        }


        // 配置回调
        if (targetView != null) {
            // onSuccess is wrapped so it runs only with a non-null drawable, which matches its
            // non-null parameter. saveCache is handed to the view target unchanged.
            builder.target(CallbackImageViewTarget(
                targetView,
                this@ImageRequestConfigurer.onStart,
                this@ImageRequestConfigurer.onError,
                saveCache,
                this@ImageRequestConfigurer.onSuccess?.let { success -> { drawable: Drawable? -> if (drawable != null) success(drawable) } }
            ))
        } else {
            // Without a view, the start, error and success results go only to the callbacks.
            builder.target(ImageCallbackListener(
                error = this@ImageRequestConfigurer.onError,
                start = this@ImageRequestConfigurer.onStart,
                success = this@ImageRequestConfigurer.onSuccess
            ))
        }
    }
}
