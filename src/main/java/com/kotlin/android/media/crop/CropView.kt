package com.kotlin.android.media.crop

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView

/**
 * The full-size photo of one gallery page, fitted into the view.
 */
class CropView(context: Context) : AppCompatImageView(context) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun setDrawable(drawable: Drawable?) {
        setImageDrawable(drawable)
    }
}
