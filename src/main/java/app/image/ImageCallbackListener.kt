package app.image

import android.graphics.drawable.Drawable
import coil.target.Target

internal class ImageCallbackListener(
    private val error: ((Drawable?) -> Unit)?,
    private val start: ((Drawable?) -> Unit)?,
    private val success: ((Drawable) -> Unit)?
) : Target {

    /**
     * Forwards onSuccess, onStart and onError to success, start and error. Each call does nothing when its callback
     * is null.
     */
    override fun onSuccess(result: Drawable) {
        success?.invoke(result)
    }

    override fun onStart(placeholder: Drawable?) {
        start?.invoke(placeholder)
    }

    override fun onError(error: Drawable?) {
        this.error?.invoke(error)
    }

}
