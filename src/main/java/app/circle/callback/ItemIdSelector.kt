/*
 * Maps a photo to its url, returning null when the url is null.
 */
package app.circle.callback

import app.photo.PhotoInfo

object ItemIdSelector : (PhotoInfo) -> String? {
    override fun invoke(photo: PhotoInfo): String? {
        return photo.url
    }
}
