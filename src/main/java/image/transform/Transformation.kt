package image.transform

import android.graphics.Bitmap
import app.ui.binding.BitmapPool
import sizes.Size

/**
 * 要对Bitmap进行更改的Transformation。
 */
interface Transformation {

    /**
     * 一个唯一的键，该键标识此Transformation当前的状态。如果Transformation的行为发生更改，
     * 则此值应该也必须更改。
     */
    fun key(): String

    /**
     * @param pool 池子
     * @param toTransform 要转换的Bitmap
     * @param size 尺寸
     */
    fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        size: Size
    ): Bitmap
}
