package app.util

import android.util.TypedValue

/** This many dp in whole pixels. */
val Int.dp: Int
    get() = CommonUtils.toPixels(TypedValue.COMPLEX_UNIT_DIP, this).toInt()
