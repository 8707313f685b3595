/*
 * The outcomes of the video picker's storage permission request (PermissionsConfigurer), as in
 * showVideoListDialog: a grant (or a permanent denial) opens the selector, a denial closes it.
 */
package app.videopicker

import androidx.fragment.app.FragmentActivity
import com.kotlin.android.media.video.dismissVideoSelector
import com.kotlin.android.media.video.getOrCreateVideoFragment
import com.kotlin.android.media.video.selector.LocalMedia

class PermissionDeniedCallback(private val host: FragmentActivity) : (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) {
        host.dismissVideoSelector()
    }
}

/** [multiple] is accepted for the caller's form; the selector picks one video. */
class PermissionGrantedCallback(
    private val host: FragmentActivity,
    private val multiple: Boolean,
    private val onSelected: (LocalMedia) -> Unit
) : (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) {
        host.getOrCreateVideoFragment().onVideoPicked = onSelected
    }
}
