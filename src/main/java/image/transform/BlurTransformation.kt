/*
 * Makes a downsampled, blurred copy of a bitmap. The source is first drawn at 1/sampling scale
 * into a bitmap taken from the pool. Unless the radius is zero, that bitmap is then blurred in
 * place through a RenderScript blur intrinsic, and the same pool bitmap is returned. key()
 * combines the class name, radius and sampling. equals and hashCode also compare the context.
 */
package image.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import app.ui.binding.BitmapPool
import sizes.Size
import utils.BitmapHelper

/**
 * 要对Bitmap进行更改的Transformation。
 */
class BlurTransformation(
    private val context: Context,
    private val radius: Float,
    private val sampling: Float
) : Transformation {
    init {
        // The intrinsic blur caps its radius at 25, so larger values are rejected here rather than
        // failing later inside RenderScript; sampling must be positive because it is used as a
        // divisor.
        require(radius in 0.0..25.0) { "radius must be in [0, 25]." }
        require(sampling > 0) { "sampling must be > 0." }
    }

    override fun key() =
        "${BlurTransformation::class.java.name}-$radius-$sampling"

    /**
     * @param pool 池子
     * @param toTransform 要转换的Bitmap
     * @param size 尺寸
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, size: Size): Bitmap {
        // 从池子中获取一个Bitmap。
        val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
        // The size is truncated toward zero, so a 401x301 source with sampling 2 gives a 200x150
        // bitmap.
        val output = pool[
            (toTransform.width / sampling).toInt(),
            (toTransform.height / sampling).toInt(),
            BitmapHelper.safeConfig(toTransform),
        ]
        Canvas(output).apply {
            // Scaling by 1/sampling shrinks the whole source into the smaller output; with
            // sampling 2, a source pixel at (100, 80) lands at (50, 40).
            scale(1 / sampling, 1 / sampling)
            drawBitmap(toTransform, 0f, 0f, paint)
        }
        // The blur intrinsic accepts only radii above 0, so a zero radius returns the downsampled
        // bitmap unblurred.
        if (radius == 0f) return output

        // The handles start as null so the finally block releases only the ones created before any
        // step threw.
        var rs: RenderScript? = null
        var input: Allocation? = null
        var output2: Allocation? = null
        var blur: ScriptIntrinsicBlur? = null
        try {
            rs = RenderScript.create(context)
            // The blur reads from input and writes to a second allocation of the same type; copyTo
            // then writes the result back into the same pool bitmap.
            input = Allocation.createFromBitmap(rs, output, Allocation.MipmapControl.MIPMAP_NONE, 1)
            output2 = Allocation.createTyped(rs, input.type)
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blur.setRadius(radius)
            blur.setInput(input)
            blur.forEach(output2)
            output2.copyTo(output)
        } finally {
            rs?.destroy()
            input?.destroy()
            output2?.destroy()
            blur?.destroy()
        }
        return output
    }

    override fun equals(other: Any?) =
        this === other ||
                other is BlurTransformation &&
                context == other.context &&
                radius == other.radius &&
                sampling == other.sampling

    /**
     * Folds the same three fields that equals compares, using multiplier 31, so equal instances
     * hash alike.
     */
    override fun hashCode() =
        31 * (31 * (31 * context.hashCode() + radius.hashCode()) + sampling.hashCode())

    override fun toString() =
        "BlurTransformation(context=$context, radius=$radius, sampling=$sampling)"
}
