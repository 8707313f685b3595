/*
 * Crops a bitmap to a centered circle whose diameter is the shorter side, drawing into a square
 * bitmap taken from the pool. The crop has no parameters, so all instances are equal and share one
 * key.
 */
package image.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import app.ui.binding.BitmapPool
import kotlin.math.min
import sizes.Size
import utils.BitmapHelper

/**
 * 圆形剪切图片。
 */
class CircleCropTransformation : Transformation {
    override fun key() =
        CircleCropTransformation::class.java.name

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        size: Size,
    ): Bitmap {
        val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)

        val minEdge = min(toTransform.width, toTransform.height)

        val radius = minEdge / 2f

        val output = pool[minEdge, minEdge, BitmapHelper.safeConfig(toTransform)]

        Canvas(output).apply {
            drawCircle(radius, radius, radius, paint)

            // With SRC_IN, source pixels are kept only where the circle was already drawn, so the
            // circle must be painted before the bitmap.
            paint.xfermode = srcInXfermode

            // The offsets center the source over the circle: a 300x200 source gives minEdge 200
            // and radius 100, and is drawn at (-50, 0), trimming 50 pixels from each side.
            drawBitmap(
                toTransform,
                radius - toTransform.width / 2f,
                radius - toTransform.height / 2f,
                paint,
            )
        }

        return output
    }

    override fun equals(other: Any?) = other is CircleCropTransformation

    override fun hashCode() = javaClass.hashCode()

    override fun toString() = "CircleCropTransformation()"

    private companion object {
        @Suppress("DEPRECATION")
        private val srcInXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
}
