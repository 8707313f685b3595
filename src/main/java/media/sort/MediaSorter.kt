/*
 * Sorts the given list in place with DATE_ADDED_COMPARATOR; loadFolder reads element 0 afterwards.
 */
package media.sort

import com.kotlin.android.media.video.selector.LocalMedia
import java.util.Collections

internal object MediaSorter {

    @JvmStatic
    fun sortMedia(mediaList: MutableList<LocalMedia>) {
        Collections.sort(mediaList, MediaDateComparator.DATE_ADDED_COMPARATOR)
    }
}
