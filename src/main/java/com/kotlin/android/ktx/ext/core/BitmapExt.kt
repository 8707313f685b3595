/*
 * Bitmap helpers that crop to a circle or a centered region, shrink by pixel memory or by JPEG
 * byte size, turn bitmaps into JPEG bytes or raw pixel bytes, decode Base64 images and save PNGs
 * into a folder. Most take an isRecycle flag: when it is true, the source is recycled once the new
 * bitmap or bytes exist, so callers must not use it afterwards. The suspend variants run the work
 * on Dispatchers.IO and hand the result back from a Dispatchers.Main block. compressToMaxSize
 * relies on scaleToMaxAllocation, which relies on scaleBitmap and getAllocationSize.
 */
package com.kotlin.android.ktx.ext.core

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.net.Uri
import android.util.Base64
import androidx.annotation.FloatRange
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ioutil.closeQuietly

/**
 * Bitmap 扩展
 */

/**
 * 图片圆形剪裁
 *
 * @param bitmap 源位图对象
 * @param scale 裁剪出的圆形直径为原图片宽高最短边的倍数
 * @param src 源位图扩展裁切范围，为空时忽略不处理
 * @param isRecycle 源位图对象是否回收
 */
fun clipCircleShape(
    bitmap: Bitmap?,
    @FloatRange(from = 0.0, to = 1.0) scale: Float,
    src: Rect?,
    isRecycle: Boolean
): Bitmap? {
    bitmap ?: return null

    // Only the size of src is used, never its position. Without src, each side is the bitmap side
    // times scale, so 400x300 at scale 0.5 gives 200 by 150.
    val srcWidth: Float = (src?.width() ?: (bitmap.width * scale)).toFloat()
    val srcHeight: Float = (src?.height() ?: (bitmap.height * scale)).toFloat()

    // The shorter side sets the circle, so the example gets width 150, radius 75 and diameter 150.
    val width: Float = if (srcWidth <= srcHeight) srcWidth else srcHeight
    val radius: Float = width / 2

    val diameter: Int = (radius * 2).toInt()
    val roundedBitmap: Bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(roundedBitmap)

    // 源位图截取范围
    val x = (bitmap.width - diameter) / 2
    // The source square is always centered in the bitmap. For 400x300 with diameter 150 this gives
    // x 125 and y 75, so the rect is (125,75)-(275,225).
    val y = (bitmap.height - diameter) / 2
    val srcRect: Rect = Rect(x, y, x + diameter, y + diameter)

    // 目标位图绘制范围
    val dstRect: Rect = Rect(0, 0, diameter, diameter)

    val clipOption = ClipOption()
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val path = Path().apply {
        addCircle(radius, radius, radius, Path.Direction.CW)
    }
    // The clip must be set before drawing so that only pixels inside the circle reach the new
    // bitmap. The corners stay transparent in ARGB_8888.
    clipCanvasWithPath(canvas, path, clipOption)
    canvas.drawBitmap(bitmap, srcRect, dstRect, paint)

    if (isRecycle) {
        // Recycling comes after drawBitmap because the pixels must already be copied into the new
        // bitmap.
        bitmap.recycle()
    }

    return roundedBitmap
}

/**
 * 图片圆形剪裁
 *
 * @receiver 源位图对象
 * @param scale 裁剪出的圆形直径为原图片宽高最短边的倍数
 * @param src 源位图扩展裁切范围，为空时忽略不处理
 * @param isRecycle 源位图对象是否回收
 */
suspend fun Bitmap?.asyncClipCircleShape(
    @FloatRange(from = 0.0, to = 1.0) scale: Float,
    src: Rect?,
    isRecycle: Boolean
): Bitmap? {
    // 在 IO 线程剪裁，再切回主线程返回结果
    val localBitmap = withContext(Dispatchers.IO) {
        // A null receiver passes straight through and yields null.
        clipCircleShape(this@asyncClipCircleShape, scale, src, isRecycle)
    }
    return withContext(Dispatchers.Main) {
        localBitmap
    }
}

/**
 * 通过 path 剪裁 canvas
 *
 * @param canvas 自定义 canvas 控件
 * @param path Path 对象
 * @param option 剪裁配置对象
 */
fun clipCanvasWithPath(canvas: Canvas?, path: Path, option: ClipOption) {
    if (canvas == null) {
        return
    }
    if (option.inverse) {
        // The inverse fill makes the clip keep everything outside the path instead of inside it.
        path.fillType = Path.FillType.INVERSE_EVEN_ODD
    }
    canvas.clipPath(path)
    // The clip stays on the canvas. Afterwards the path's fill type is set to EVEN_ODD whatever it
    // was before, so later drawing with the same path is not inverted.
    path.fillType = Path.FillType.EVEN_ODD
}

/**
 * 从图片中心裁出 dst 尺寸的 Bitmap
 *
 * @param bitmap 源位图对象
 * @param dst dst 大小的图片
 * @param isRecycle 源位图对象是否回收
 */
fun centerCropBitmap(bitmap: Bitmap?, dst: Rect, isRecycle: Boolean): Bitmap? {
    bitmap ?: return null

    val dstRatio: Float = dst.width().toFloat() / dst.height()
    val srcRatio: Float = bitmap.width.toFloat() / bitmap.height

    // 源位图截取范围
    val srcRect: Rect = Rect(0, 0, bitmap.width, bitmap.height)

    // The source is relatively taller than dst, so the full width is kept and a centered band of
    // height width/dstRatio is cut. For example, 200x400 into 100x100 gives a band 200 high at
    // offset 100, so the rect is (0,100)-(200,300).
    if (srcRatio < dstRatio) {
        val cropWidth = bitmap.width / dstRatio
        val offset = (bitmap.height - cropWidth) / 2
        srcRect.set(0, offset.toInt(), bitmap.width, (offset + cropWidth).toInt())
    } else if (srcRatio > dstRatio) {
        val cropWidth = bitmap.height * dstRatio
        val offset = (bitmap.width - cropWidth) / 2
        srcRect.set(offset.toInt(), 0, (offset + cropWidth).toInt(), bitmap.height)
    }

    val newBitmap: Bitmap = Bitmap.createBitmap(dst.width(), dst.height(), Bitmap.Config.ARGB_8888)

    val canvas = Canvas(newBitmap)
    // drawBitmap scales the chosen source region so that it fills dst.
    canvas.drawBitmap(bitmap, srcRect, dst, null)

    if (isRecycle) {
        bitmap.recycle()
    }

    return newBitmap
}

/**
 * 从图片中心裁出 dst 尺寸的 ByteArray
 *
 * @receiver 源位图对象
 * @param dst dst 大小的图片
 * @param isRecycle 源位图对象是否回收
 */
suspend fun Bitmap?.asyncToByteArrayForClipThumbShape(
    dst: Rect,
    isRecycle: Boolean
): ByteArray? {
    // 在 IO 线程处理，再切回主线程返回结果
    val array = withContext(Dispatchers.IO) {
        // isRecycle applies to both steps: the source is recycled after cropping, and the cropped
        // copy is recycled after its pixels are copied.
        centerCropBitmap(this@asyncToByteArrayForClipThumbShape, dst, isRecycle)?.let {
            toPixelByteArray(it, isRecycle)
        }
    }
    return withContext(Dispatchers.Main) {
        array
    }
}

/**
 * 逐步降低 JPEG 质量压缩图片，使其不超过指定的最大占用空间，仍超出时缩小尺寸后重试
 *
 * @param bitmap 源位图对象
 * @param maxSize 压缩后 ByteArray 的最大空间
 * @param isRecycle 源位图对象是否回收
 */
fun compressToMaxSize(bitmap: Bitmap?, maxSize: Long, isRecycle: Boolean): ByteArray? {
    if (bitmap == null || bitmap.isRecycled) {
        return null
    }

    var quality = 100

    val output = ByteArrayOutputStream()
    // compress appends to output, so each retry below resets the stream before writing again.
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)

    // Quality drops by tens from 100 to 20, then by fives to 15 and 10, then by twos to 8, 6, 4
    // and 2. The loop stops at 2 even if the result is still too large.
    while (output.toByteArray().size > maxSize && quality != 2) {
        output.reset()
        val step: Int = when {
            quality > 20 -> 10
            quality > 10 -> 5
            else -> 2
        }
        quality -= step
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
    }

    // Both dimensions are halved, which leaves a quarter of the pixels, and the call recurses with
    // isRecycle true so the recursive call recycles the intermediate scaled copy. Quality starts
    // again at 100.
    if (output.toByteArray().size > maxSize) {
        // 质量压缩后仍超出，缩小一半尺寸后重新压缩
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            bitmap.width / 2,
            bitmap.height / 2,
            true
        )
        if (isRecycle) {
            bitmap.recycle()
        }
        closeQuietly(output)
        return compressToMaxSize(scaledBitmap, maxSize, true)
    }

    if (isRecycle) {
        bitmap.recycle()
    }
    val byteArray = output.toByteArray()
    closeQuietly(output)
    if (byteArray.size > maxSize) {
        scaleToMaxAllocation(bitmap, maxSize, false)?.let {
            return it.toJpegByteArray()
        }
    }
    return byteArray
}

/**
 * 通过 allocationByteCount 获取当前 Bitmap 所占内存空间
 *
 * @param bitmap 源位图对象
 */
fun getAllocationSize(bitmap: Bitmap?): Int {
    // A null bitmap yields 0. allocationByteCount can exceed byteCount when a bitmap reuses a
    // larger buffer.
    return bitmap?.allocationByteCount ?: 0
}

/**
 * 保存当前图片到相册的指定文件夹下
 *
 * @receiver 源位图对象
 * @param context context，用于发送广播
 * @param path 图片保存的文件路径
 */
fun Bitmap.saveToDirectory(context: Context, path: String): Boolean {
    val pattern = "yyyy-MM-dd_HH-mm-ss"
    // The file is named by the time to the second, so two saves within the same second write the
    // same path and the later one overwrites the earlier.
    val format: DateFormat = SimpleDateFormat(pattern)

    val file: File = File(path)

    if (!file.isDirectory) {
        try {
            // Only an exception returns false here. The Boolean result of mkdirs is not checked,
            // so a missing directory shows up when the stream is opened below, where the exception
            // is caught.
            file.mkdirs()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    val date: String = format.format(Date())

    val filePath: String = "$file/$date.png"

    try {
        val fos = FileOutputStream(filePath)
        try {
            // PNG is lossless, so compress ignores the quality argument of 90.
            compress(Bitmap.CompressFormat.PNG, 90, fos)
            fos.flush()
            fos.close()
        } finally {
            closeQuietly(fos)
        }

        val intent: Intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri: Uri = Uri.fromFile(File(filePath))
        intent.data = uri
        // The broadcast asks the media scanner to index the new file so that gallery apps can show
        // it.
        context.sendBroadcast(intent)

        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

/**
 * 按指定长宽缩放 Bitmap 大小
 *
 * @receiver 源位图对象
 * @param newWidth 设置的新宽度
 * @param newHeight 设置的新高度
 * @param isRecycle 源位图对象是否回收
 */
fun Bitmap.scaleBitmap(newWidth: Int, newHeight: Int, isRecycle: Boolean): Bitmap {
    // The factors are computed per axis, so the aspect ratio is not preserved. For example,
    // 400x200 to 200x50 gives factors of 0.5 and 0.25.
    val scaleWidth: Float = newWidth.toFloat() / width
    val scaleHeight: Float = newHeight.toFloat() / height

    val matrix: Matrix = Matrix()
    matrix.postScale(scaleWidth, scaleHeight)

    // Passing true enables filtering, which smooths the scaled pixels.
    val bitmap =
        Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)

    if (isRecycle) {
        recycle()
    }

    return bitmap
}

/**
 * Bitmap 转 JPEG 格式 ByteArray
 *
 * @receiver 源位图对象
 */
fun Bitmap.toJpegByteArray(): ByteArray? {
    if (isRecycled) {
        return null
    }

    val output = ByteArrayOutputStream()
    // The quality is fixed at 85, and no size limit is applied here.
    compress(Bitmap.CompressFormat.JPEG, 85, output)
    val byteArray: ByteArray = output.toByteArray()
    closeQuietly(output)
    return byteArray
}

/**
 * Bitmap 转像素 ByteArray
 *
 * @param bitmap 源位图对象
 * @param isRecycle 源位图对象是否回收
 */
fun toPixelByteArray(bitmap: Bitmap?, isRecycle: Boolean): ByteArray? {
    if (bitmap == null) {
        return null
    }

    // The buffer holds byteCount bytes of raw pixels in the bitmap's own config layout, 4 per
    // pixel for ARGB_8888. A 100x100 crop therefore gives 40000 bytes, not an encoded image.
    val buffer = ByteBuffer.allocate(bitmap.byteCount)
    bitmap.copyPixelsToBuffer(buffer)
    if (isRecycle) {
        bitmap.recycle()
    }
    return buffer.array()
}

/**
 * 按 getAllocationByteCount 压缩 Bitmap 大小
 *
 * @param bitmap 源位图对象
 * @param maxAllocation 对象最大占用大小
 * @param isRecycle 源位图对象是否回收
 */
fun scaleToMaxAllocation(
    bitmap: Bitmap?,
    maxAllocation: Long,
    isRecycle: Boolean
): Bitmap? {
    if (bitmap == null || bitmap.isRecycled) {
        return null
    }

    // Both sides are divided by the square root of this ratio so that the area shrinks by the
    // ratio itself. For example, 1000x1000 ARGB_8888 is 4,000,000 bytes; a limit of 1,000,000
    // gives rate 4 and sides of 500, which is 1,000,000 bytes.
    val rate: Float = getAllocationSize(bitmap).toFloat() / maxAllocation

    if (rate <= 1) {
        // When the bitmap is already within the limit, the same instance is returned and isRecycle
        // has no effect.
        return bitmap
    }

    // Truncating to Int can leave the result slightly under the limit.
    val newWidth: Int = (bitmap.width / sqrt(rate)).toInt()
    val newHeight: Int = (bitmap.height / sqrt(rate)).toInt()

    return bitmap.scaleBitmap(newWidth, newHeight, isRecycle)
}

/**
 * 将以 Base64 编码的字符串生成 Bitmap 对象
 *
 * @param data Base64 编码字符串
 */
fun decodeBase64(data: String): Bitmap {
    // The decoded bytes must hold an image format that BitmapFactory can read, such as PNG or
    // JPEG.
    val imageBytes: ByteArray = Base64.decode(data, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(imageBytes,0,imageBytes.size)
}
