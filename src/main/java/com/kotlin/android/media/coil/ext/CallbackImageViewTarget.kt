/*
 * Coil ImageView target that shows the drawable of each request stage on the view. It then passes
 * that drawable to an optional caller callback, so callers can react to start, success and error.
 */
package com.kotlin.android.media.coil.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.drawable.CrossfadeDrawable
import coil.target.ImageViewTarget

class CallbackImageViewTarget(
        view: ImageView,
        private val onStartCallback: ((placeholder: Drawable?) -> Unit)?,
        private val onErrorCallback: ((error: Drawable?) -> Unit)?,
        private val crossfade: Boolean,
        private val onSuccessCallback: ((result: Drawable?) -> Unit)?
) : ImageViewTarget(view) {

    override fun onStart(placeholder: Drawable?) {
        // The drawable is set before the callback runs, so the callback sees the view already
        // updated.
        setDrawable(placeholder)
        onStartCallback?.invoke(placeholder)
    }

    override fun onSuccess(result: Drawable) {
        setDrawable(result)
        if (crossfade && result is CrossfadeDrawable) {
            result as CrossfadeDrawable
        }
        onSuccessCallback?.invoke(result)
    }

    override fun onError(error: Drawable?) {
        setDrawable(error)
        onErrorCallback?.invoke(error)
    }
}
