/*
 * Callbacks for three stages of a drawable load: start with a placeholder, failure with an error
 * drawable, and success.
 */
package target

import android.graphics.drawable.Drawable

interface DrawableCallback {

    fun onLoadStarted(placeholder: Drawable?)

    fun onLoadFailed(error: Drawable?)

    fun onResourceReady(drawable: Drawable?)
}
