package banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

/**
 * A banner's page indicator (com.kotlin.android.widget.banner.Banner.indicator): its look and the
 * [view] that draws one mark per page in a row, the current page's mark [selectedWidth] wide in
 * [selectedColor], the others [normalWidth] wide in [normalColor], [indicatorSpace] apart, all
 * [normalWidth] high with corners of [radius]. [indicatorParams] places the view in the banner
 * ([params]). [indicatorStyle] is the style number the caller gives (the home header's 3: rounded
 * marks, the only look drawn).
 */
class BannerConfig(context: Context) {
    private val density = context.resources.displayMetrics.density

    var indicatorSpace = dp2px(4f)
    var normalWidth = dp2px(5f)
    var selectedWidth = dp2px(7f)
    var indicatorStyle = 0
    var radius = dp2px(2.5f).toFloat()
    var normalColor = 0x88FFFFFF.toInt()
    var selectedColor = Color.WHITE
    var indicatorParams: ViewGroup.LayoutParams? = null

    val params: ViewGroup.LayoutParams
        get() = indicatorParams ?: RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

    val view: View = IndicatorView(context)

    /** The number of pages (marks). */
    var pageCount = 0
        set(value) {
            field = value
            view.requestLayout()
            view.invalidate()
        }

    /** The page shown. */
    var currentPage = 0
        set(value) {
            field = value
            view.invalidate()
        }

    fun dp2px(dp: Float): Int = (dp * density + 0.5f).toInt()

    private inner class IndicatorView(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val rect = RectF()

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = if (pageCount == 0) 0
            else selectedWidth + (pageCount - 1) * (normalWidth + indicatorSpace)
            setMeasuredDimension(width, if (pageCount == 0) 0 else normalWidth)
        }

        override fun onDraw(canvas: Canvas) {
            var left = 0f
            for (page in 0 until pageCount) {
                val selected = page == currentPage
                val width = if (selected) selectedWidth else normalWidth
                paint.color = if (selected) selectedColor else normalColor
                rect.set(left, 0f, left + width, normalWidth.toFloat())
                canvas.drawRoundRect(rect, radius, radius, paint)
                left += width + indicatorSpace
            }
        }
    }
}
