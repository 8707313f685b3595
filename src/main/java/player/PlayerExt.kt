package player

import android.view.View
import app.videopicker.VideoPreviewDialog
import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.media.video.selector.LocalMedia

/**
 * Plays the video at [url] in the app's video preview dialog.
 */
fun View.playVideo(url: String?) {
    showDialogFragment(VideoPreviewDialog::class.java)?.media = LocalMedia(path = url, realPath = url)
}
