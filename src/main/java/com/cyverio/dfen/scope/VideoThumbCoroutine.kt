/*
 * Loads a video thumbnail on the IO dispatcher, passes the possibly null Bitmap to the success
 * callback, and then cancels the scope it was given.
 */
package com.cyverio.dfen.scope

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

class VideoThumbCoroutine(
    private val success : (Bitmap?) -> Unit,
    private val path:String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val videoBitmap =
            scope.async(Dispatchers.IO) {
                VideoThumbDeferred(
                   path
                ).invoke(
                    this
                )
            }
        success.invoke(videoBitmap.await())
        // Cancelling here also ends every other job in the caller's scope, so the scope passed in
        // should serve only this load.
        scope.cancel()
    }
}
