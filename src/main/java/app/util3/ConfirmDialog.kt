package app.util3

import android.content.Context

/**
 * A yes/no message dialog ([AppUtils.showDialog] under the argument names the points store uses);
 * [onClickYes] runs on "yes". The dialog never cancels on an outside touch, so
 * [cancelOutsideTouch] can only be false.
 */
fun showDialog(
    context: Context?,
    title: CharSequence? = null,
    content: CharSequence? = null,
    yesText: CharSequence? = null,
    noText: CharSequence? = null,
    cancelOutsideTouch: Boolean = false,
    onClickYes: (() -> Unit)? = null
) = AppUtils.showDialog(context, title, content, yesText, noText, positiveClickListener = onClickYes)
