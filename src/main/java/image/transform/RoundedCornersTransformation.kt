/*
 * Clips a bitmap to a rectangle with four separately rounded corners. For OriginalSize the output
 * keeps the source size. For PixelSize it is the requested size divided by a scale from
 * ScaleUtils.computeScale. The source is centered in the output through a translated BitmapShader,
 * and a rounded-rect path filled with that shader paints the visible area. key, equals and
 * hashCode all use the four radii.
 */
package image.transform

import app.dialog2.Direction
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import app.ui.binding.BitmapPool
import decoding.ScaleUtils
import kotlin.math.roundToInt
import sizes.OriginalSize
import sizes.PixelSize
import sizes.Size
import utils.BitmapHelper

/**
 * 圆角剪切图片。
 */
class RoundedCornersTransformation(
    private val topLeft: Float,
    private val topRight: Float,
    private val bottomLeft: Float,
    private val bottomRight: Float,
) : Transformation {

    /**
     * Sets all radii to 0, so the corners stay square and only the resizing and centering take
     * effect.
     */
    constructor(
    ) : this(
        0f, 0f, 0f, 0f
    )

    init {
        // Negative radii are rejected; a zero radius means a square corner.
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0." }
    }

    override fun key() =
        "${RoundedCornersTransformation::class.java.name}-" +
                "$topLeft,$topRight,$bottomLeft,$bottomRight"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)

        var outWidth: Int
        var outHeight: Int
        // Both branches assign outWidth and outHeight before they are used to size the pool
        // bitmap.
        when (size) {
            is PixelSize -> {
                val scale = ScaleUtils.computeScale(
                    srcWidth = toTransform.width,
                    srcHeight = toTransform.height,
                    dstWidth = size.width,
                    dstHeight = size.height,
                    scale = 1,
                )

                // The requested size is divided by the scale and rounded; for example, a 100x80
                // target with a scale of 0.5 gives a 200x160 output.
                outWidth = (size.width / scale).roundToInt()
                outHeight = (size.height / scale).roundToInt()
            }
            is OriginalSize -> {
                outWidth = toTransform.width
                outHeight = toTransform.height
            }
        }

        // 从池子中获取一个Bitmap。
        val output = pool[outWidth, outHeight, BitmapHelper.safeConfig(toTransform)]

        // Only the path area is painted later, so clearing first is what keeps the cut-off corners
        // transparent, whatever the pool bitmap held.
        Canvas(output).apply {
            // 清空画布。
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            // 用图片填充输出位图。
            val matrix = Matrix().apply {
                // This translation centers the source. A 300x200 source in a 200x160 output shifts
                // by (-50, -20), cutting equal margins. A smaller source gets positive offsets
                // instead.
                setTranslate(
                    (outWidth - toTransform.width) / 2f,
                    (outHeight - toTransform.height) / 2f,
                )
            }

            // CLAMP repeats the source's edge pixels wherever the output extends beyond the
            // translated source.
            val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            shader.setLocalMatrix(matrix)
            paint.shader = shader

            // 绘制圆角路径。
            val corners = floatArrayOf(
                topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft,
            )
            // The rect covers the whole canvas, which matches outWidth by outHeight.
            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            // addRoundRect takes an x and a y radius for each corner, clockwise from top-left.
            // That is why each radius appears twice and bottomRight comes before bottomLeft.
            val path = Path().apply {
                // 必须设置8个半径的数组。
                addRoundRect(rect, corners, Path.Direction.CW)
            }
            // The path is filled with the shader paint, so source pixels appear only inside the
            // rounded rectangle.
            drawPath(path, paint)
        }

        return output
    }

    override fun equals(other: Any?) =
        this === other ||
                other is RoundedCornersTransformation &&
                topLeft == other.topLeft &&
                topRight == other.topRight &&
                bottomLeft == other.bottomLeft &&
                bottomRight == other.bottomRight

    override fun hashCode() =
        31 * (
                31 * (
                        31 * topLeft.hashCode() + topRight.hashCode()) + bottomLeft.hashCode()) +
                bottomRight.hashCode()

    override fun toString() =
        "RoundedCornersTransformation(topLeft=$topLeft, topRight=$topRight, " +
                "bottomLeft=$bottomLeft, bottomRight=$bottomRight)"
}
