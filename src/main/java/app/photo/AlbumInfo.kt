/*
 * Serializable, mutable data holder grouping an id, name, count, MIME type, thumbnail Uri, one
 * PhotoInfo and a selected flag.
 */
package app.photo

import android.net.Uri

import java.io.Serializable

data class AlbumInfo(
    var id: Long = 0,
    @JvmField
    var name: String? = null,
    var count: Int = 0,
    var mimeType: String? = null,
    var thumbnailUri: Uri? = null,
    @JvmField
    var photo: PhotoInfo? = null,
    var selected: Boolean = false
) : Serializable {
    /**
     * Output begins with a newline and leaves out photo and selected, so logs show only the first
     * five fields.
     */
    override fun toString(): String {
        return "\n" +
                "id = $id" +
                ", name = $name" +
                ", count = $count" +
                ", mimeType = $mimeType" +
                ", thumbnailUri = $thumbnailUri"
    }
}
