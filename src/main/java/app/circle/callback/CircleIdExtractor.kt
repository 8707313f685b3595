package app.circle.callback

import app.photo.PhotoInfo

/** Maps a photo to the value that is joined into the circle avatar field. */
object CircleIdExtractor : (PhotoInfo) -> String? {
    /**
     * Returns the photo url as it is, or null when the photo has none.
     */
    override fun invoke(photo: PhotoInfo): String? {
        return photo.url
    }
}
