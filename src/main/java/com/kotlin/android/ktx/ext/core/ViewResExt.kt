package com.kotlin.android.ktx.ext.core

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ui.outline.RoundedOutlineProvider

fun View.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/**
 * The drawable of [id] with its bounds set: [width] by [height] when both are positive, else its
 * intrinsic size (ready for setCompoundDrawables).
 */
fun View.getDrawable(@DrawableRes id: Int, width: Int = 0, height: Int = 0): Drawable? =
    ContextCompat.getDrawable(context, id)?.apply {
        if (width > 0 && height > 0) setBounds(0, 0, width, height) else setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

/**
 * Clips the view to a rectangle with rounded corners of [radius] pixels.
 */
fun View.round(radius: Float) {
    outlineProvider = RoundedOutlineProvider(radius)
    clipToOutline = true
}

/**
 * The activity this view's context belongs to, unwrapping ContextWrappers; null when there is none.
 */
fun View.getActivity(): Activity? {
    var ctx = context
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}
