package app.image

import android.graphics.drawable.Drawable
import target.b_2

internal class ImageCallbackListener(
    private val error: ((Drawable?) -> Unit)?,
    private val start: ((Drawable?) -> Unit)?,
    private val success: ((Drawable) -> Unit)?
) : b_2 {

    /**
     * a forwards to success, b to start and c to error. Each call does nothing when its callback
     * is null.
     */
    override fun a(result: Drawable) {
        success?.invoke(result)
    }

    override fun b(drawable: Drawable?) {
        start?.invoke(drawable)
    }

    override fun c(drawable: Drawable?) {
        error?.invoke(drawable)
    }

}
