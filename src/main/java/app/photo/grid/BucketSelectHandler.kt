package app.photo.grid

import app.photo.AlbumInfo
import kotlin.jvm.internal.Lambda

/**
 * Keeps a single selection: it clears the flag on every album that has it and refreshes those
 * rows, then marks the tapped album, reports it and refreshes its row.
 */
class BucketSelectHandler(val adapter: BucketAdapter) : Lambda<Unit>(2), (AlbumInfo, Int) -> Unit {

    override operator fun invoke(bucket: AlbumInfo, position: Int) {
        adapter.buckets?.forEachIndexed { index, albumInfo ->
            if (albumInfo.selected) {
                albumInfo.selected = false
                adapter.notifyItemChanged(index)
            }
        }
        bucket.selected = true
        adapter.onBucketClick(bucket)
        adapter.notifyItemChanged(position)
    }

}
