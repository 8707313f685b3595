/*
 * Shows a list of strings as rounded, clickable single-line text chips and places them in
 * left-to-right rows inside a FrameLayout by setting each chip's left and top margins. setData
 * rebuilds the chips and adds them invisible. A posted pass then reads their real widths and the
 * width cached by onMeasure to choose each position. While measuring is true, chips wrap onto new
 * rows spaced rowStep apart; otherwise only the first row is filled. Clicking a chip passes its
 * string to action.
 */
package com.cyverio.dfen.widget

import com.kotlin.android.ktx.ext.core.setShapeBackground
import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.cyverio.dfen.R
import app.util.CommonUtils

class ItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Width cached from the latest onMeasure; the posted placement pass compares each chip's right
     * edge against it, so a measure must have run before that pass.
     */
    private var measuredWidth = 0
    private var data: List<String>? = null
    /**
     * Read at click time, so it can be assigned before or after setData.
     */
    var action: ((String) -> Unit)? = null

    private var horizontalSpacing = CommonUtils.toPixels(1, 10).toInt()
    private var itemPadding = CommonUtils.toPixels(1, 12).toInt()
    private var itemHeight = CommonUtils.toPixels(1, 28).toInt()
    private var textSize = 12f
    private var cornerRadius = CommonUtils.toPixels(1, 14)
    /**
     * Computed once when the view is built, so the vertical gap between rows equals
     * horizontalSpacing; reassigning itemHeight or horizontalSpacing later leaves it unchanged.
     */
    private var rowStep = itemHeight + horizontalSpacing
    private val mItemViews by lazy { arrayListOf<TextView>() }

    // When false, only the first row is filled and overflowing items stay hidden
    private var measuring = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth = getMeasuredWidth()
    }

    fun setData(data: List<String>?) {
        this.data = data
        // Clearing both the child views and mItemViews drops the previous chips; with null data
        // the layout stays empty.
        removeAllViews()
        mItemViews.clear()
        data?.forEach { item ->
            TextView(context).run {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    itemHeight
                )
                setPadding(itemPadding, 0, itemPadding, 0)
                gravity = Gravity.CENTER
                setLines(1)
                setShapeBackground(R.color.color_f7f8fa, cornerRadius = this@ItemLayout.cornerRadius)
                setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                setTextSize(this@ItemLayout.textSize)
                text = item
                // INVISIBLE rather than GONE, so the chip is still laid out and gets a width while
                // staying hidden until the placement pass shows it; chips that pass never reaches
                // stay invisible.
                visibility = View.INVISIBLE
                addView(this)
                mItemViews.add(this)
                setOnClickListener {
                    action?.invoke(item)
                }
            }
        }
        // Item widths are only known after layout, so positions are assigned afterwards
        post {
            var curRow = DEFAULT_VALUE
            var curLeft = DEFAULT_VALUE
            mItemViews.forEachIndexed { _, itemView ->
                val curIemWidth = itemView.width
                val nextLeft = curLeft + curIemWidth
                // Rows only wrap while measuring is true; with it false, curRow stays 0, so every
                // chip goes through the else branch on the first row.
                if (measuring || curRow != DEFAULT_VALUE) {
                    // With measuredWidth 300 and horizontalSpacing 10, chips 100 and 120 wide land
                    // at left 0 and 110 and curLeft becomes 240; a 90-wide chip gives nextLeft 330
                    // > 300, so it moves to row 1 at left 0 with topMargin rowStep, and curLeft
                    // becomes 100. The fit test leaves out the trailing spacing.
                    if (nextLeft <= measuredWidth) {
                        itemView.visibility = View.VISIBLE
                        // Reassigning layoutParams requests a new layout so the margin takes
                        // effect; FrameLayout.LayoutParams is a MarginLayoutParams, so the cast
                        // succeeds.
                        itemView.layoutParams = (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                            leftMargin = curLeft
                        }
                        itemView.layoutParams = (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                            topMargin = rowStep * curRow
                        }
                        curLeft += curIemWidth + horizontalSpacing
                    } else {
                        curRow++
                        itemView.visibility = View.VISIBLE
                        itemView.layoutParams = (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                            leftMargin = DEFAULT_VALUE
                        }
                        itemView.layoutParams = (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                            topMargin = rowStep * curRow
                        }
                        curLeft = curIemWidth + horizontalSpacing
                    }
                } else {
                    if (nextLeft <= measuredWidth) {
                        itemView.visibility = View.VISIBLE
                        itemView.layoutParams = (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                            leftMargin = curLeft
                        }
                        itemView.layoutParams = (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                            topMargin = rowStep * curRow
                        }
                        curLeft += curIemWidth + horizontalSpacing
                    } else {
                        // Ends the whole pass at the first chip that does not fit, so it and every
                        // later chip stay invisible even if a shorter later one would fit.
                        return@post
                    }
                }
            }
        }
    }
}
