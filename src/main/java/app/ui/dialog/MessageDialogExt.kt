package app.ui.dialog

import android.content.Context
import app.util3.AppUtils

/**
 * Shows a message dialog over this context ([AppUtils.showDialog]): [positiveClickListener] runs on
 * the positive button; with [isFinish] there is no negative button.
 */
fun Context.showDialog(
    title: CharSequence?,
    message: CharSequence?,
    positiveText: CharSequence?,
    negativeText: CharSequence?,
    isFinish: Boolean = false,
    positiveClickListener: (() -> Unit)? = null
) = AppUtils.showDialog(this, title, message, positiveText, negativeText, isFinish, positiveClickListener)
