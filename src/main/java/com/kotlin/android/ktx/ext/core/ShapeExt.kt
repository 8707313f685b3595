/*
 * Each call builds one new GradientDrawable, choosing the fill colours first, then the optional
 * stroke, then the corner radii. The View overloads forward every argument to the Context version,
 * and setShapeBackground assigns the result as the view's background.
 */
package com.kotlin.android.ktx.ext.core

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/*
 * Shape backgrounds: a GradientDrawable with a solid or gradient fill, an optional (dashed) stroke
 * and rounded corners. solidColor, solidEndColor and strokeColor are colour resources (0 = none);
 * startColor, centerColor and endColor are colour values. solidColor with solidEndColor, or
 * startColor/centerColor/endColor, make a gradient along orientation. cornerFlags picks the rounded
 * corners: 1 top-left, 2 top-right, 4 bottom-left, 8 bottom-right (15 = all).
 */

fun Context.getShapeDrawable(
    @ColorRes solidColor: Int = 0,
    @ColorRes solidEndColor: Int = 0,
    @ColorRes strokeColor: Int = 0,
    @ColorInt startColor: Int? = null,
    @ColorInt endColor: Int? = null,
    @ColorInt centerColor: Int? = null,
    strokeWidth: Int = 0,
    dashWidth: Float = 0f,
    dashGap: Float = 0f,
    cornerRadius: Float = 0f,
    cornerFlags: Int = 15,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.orientation = orientation
    // Colour values take priority: if even one of startColor, centerColor or endColor is set, the
    // resource colours are ignored and null values are dropped. For example, startColor and
    // endColor give a two-stop gradient, while centerColor alone gives a solid fill.
    val colors = if (startColor != null || centerColor != null || endColor != null) {
        listOfNotNull(startColor, centerColor, endColor)
    } else {
        // Resource ids of 0 are dropped before lookup, so solidColor 0 with solidEndColor set
        // gives a solid fill of the end colour alone.
        listOf(solidColor, solidEndColor).filter { it != 0 }.map { ContextCompat.getColor(this, it) }
    }
    when (colors.size) {
        // With no colours at all, no fill is set, leaving only the stroke and the corners.
        0 -> {}
        1 -> drawable.setColor(colors[0])
        else -> drawable.colors = colors.toIntArray()
    }
    // strokeWidth and the dash values are used only when a stroke colour is given; a dashWidth of
    // 0 draws a solid line.
    if (strokeColor != 0) {
        drawable.setStroke(strokeWidth, ContextCompat.getColor(this, strokeColor), dashWidth, dashGap)
    }
    // The mask keeps only the four corner bits, so any value with all four bits set uses the
    // single radius. For example, cornerFlags 3 rounds only the top corners: the radii become r,
    // r, r, r, 0, 0, 0, 0.
    if (cornerFlags and 15 == 15) {
        drawable.cornerRadius = cornerRadius
    } else {
        fun r(flag: Int) = if (cornerFlags and flag != 0) cornerRadius else 0f
        // Pairs of (x, y) radii: top-left, top-right, bottom-right, bottom-left.
        drawable.cornerRadii = floatArrayOf(r(1), r(1), r(2), r(2), r(8), r(8), r(4), r(4))
    }
    return drawable
}

fun View.getShapeDrawable(
    @ColorRes solidColor: Int = 0,
    @ColorRes solidEndColor: Int = 0,
    @ColorRes strokeColor: Int = 0,
    @ColorInt startColor: Int? = null,
    @ColorInt endColor: Int? = null,
    @ColorInt centerColor: Int? = null,
    strokeWidth: Int = 0,
    dashWidth: Float = 0f,
    dashGap: Float = 0f,
    cornerRadius: Float = 0f,
    cornerFlags: Int = 15,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
): GradientDrawable = context.getShapeDrawable(
    solidColor, solidEndColor, strokeColor, startColor, endColor, centerColor,
    strokeWidth, dashWidth, dashGap, cornerRadius, cornerFlags, orientation
)

fun View.setShapeBackground(
    @ColorRes solidColor: Int = 0,
    @ColorRes solidEndColor: Int = 0,
    @ColorRes strokeColor: Int = 0,
    @ColorInt startColor: Int? = null,
    @ColorInt endColor: Int? = null,
    @ColorInt centerColor: Int? = null,
    strokeWidth: Int = 0,
    dashWidth: Float = 0f,
    dashGap: Float = 0f,
    cornerRadius: Float = 0f,
    cornerFlags: Int = 15,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
) {
    background = getShapeDrawable(
        solidColor, solidEndColor, strokeColor, startColor, endColor, centerColor,
        strokeWidth, dashWidth, dashGap, cornerRadius, cornerFlags, orientation
    )
}
