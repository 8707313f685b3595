/*
 * Extension functions that add bold, color, clickable and absolute-size spans to a
 * SpannableStringBuilder and return the same builder for chaining. Each takes ranges of character
 * offsets. With no ranges the span covers the whole text, and a range whose upper bound exceeds
 * the current length is skipped. The JvmName lets Java call these functions as static methods of
 * SpanUtilsKt.
 */
@file:JvmName("SpanUtilsKt")

package app.text

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Range
import android.view.View

/**
 * @Description 文本样式
 */

fun SpannableStringBuilder.setBold(vararg ranges: Range<Int>): SpannableStringBuilder {
    val styleBold = StyleSpan(Typeface.BOLD)
    // A fresh StyleSpan is made for each range because setting the same span object again only
    // moves it. For example, with length 10 and ranges 2–5 and 8–12, offsets 2–5 become bold and
    // 8–12 is skipped.
    if (ranges.isNullOrEmpty()) {
        setSpan(styleBold, 0, length, SPAN_INCLUSIVE_EXCLUSIVE)
    } else {
        ranges.forEach {
            if (it.upper <= length) {
                setSpan(StyleSpan(Typeface.BOLD), it.lower, it.upper, SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return this
}

/**
 * color comes after a defaulted parameter, so Kotlin callers coloring the whole text must name it,
 * as in setColor(color = c).
 */
fun SpannableStringBuilder.setColor(ranges: Array<Range<Int>> = emptyArray(), color: Int): SpannableStringBuilder {
    val styleColor = ForegroundColorSpan(color)
    if (ranges.isNullOrEmpty()) {
        setSpan(styleColor, 0, length, SPAN_INCLUSIVE_EXCLUSIVE)
    } else {
        ranges.forEach {
            if (it.upper <= length) {
                setSpan(ForegroundColorSpan(color), it.lower, it.upper, SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return this
}

fun SpannableStringBuilder.setClickable(ranges: Array<Range<Int>> = emptyArray(), clickListener: ((View, String) -> Unit)?): SpannableStringBuilder {
    if (ranges.isNullOrEmpty()) {
        // The clicked text is captured when the span is set, so later edits to the builder do not
        // change the word passed to the listener. A null listener makes clicks do nothing.
        val word = this.toString()
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener?.invoke(widget, word)
            }
        }, 0, length, SPAN_INCLUSIVE_EXCLUSIVE)
    } else {
        ranges.forEach {
            if (it.upper <= length) {
                val word = this.subSequence(it.lower, it.upper).toString()
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        clickListener?.invoke(widget, word)
                    }
                }
                setSpan(clickableSpan, it.lower, it.upper, SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return this
}

/**
 * size is in pixels, which is the unit AbsoluteSizeSpan(Int) uses.
 */
fun SpannableStringBuilder.setAbsoluteSize(size: Int, vararg ranges: Range<Int>): SpannableStringBuilder {
    val styleSize = AbsoluteSizeSpan(size)
    if (ranges.isNotEmpty()) {
        ranges.forEach {
            if (it.upper <= length) {
                setSpan(AbsoluteSizeSpan(size), it.lower, it.upper, SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    } else {
        setSpan(styleSize, 0, length, SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * A null receiver yields an empty builder instead of failing.
 */
fun CharSequence?.toSpannable() = SpannableStringBuilder(this ?: "")

fun CharSequence?.toSpan() = toSpannable()
