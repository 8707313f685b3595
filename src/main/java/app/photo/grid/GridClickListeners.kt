package app.photo.grid

import android.view.View
import app.photo.AlbumInfo
import app.photo.PhotoInfo

/** A tap on an album row: hands the album and its position to the row's click handler. */
class BucketClickListener(
    private val holder: BucketAdapter.BucketViewHolder,
    private val bucket: AlbumInfo,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) = holder.clickHandler(bucket, position)
}

/** A tap on a photo of the selected strip: hands the photo and its position to the holder's click. */
class PhotoClickListener(
    private val photo: PhotoInfo,
    private val holder: PhotoAdapter2.PhotoViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) = holder.onClick(photo, position)
}
