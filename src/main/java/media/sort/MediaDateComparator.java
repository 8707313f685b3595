/*
 * Orders media items by date added, newest first, through one shared instance.
 */
package media.sort;

import com.kotlin.android.media.video.selector.LocalMedia;

import java.util.Comparator;

public final class MediaDateComparator implements Comparator<LocalMedia> {
    public static final MediaDateComparator DATE_ADDED_COMPARATOR = new MediaDateComparator();

    @Override
    public final int compare(LocalMedia localMedia, LocalMedia localMedia2) {
        Long firstAdded;
        Long secondAdded = null;
        if (localMedia != null) {
            firstAdded = localMedia.getDateAddedTime();
        } else {
            firstAdded = null;
        }
        // A null item or null date counts as time 0, so such items sort after any item with a
        // positive time.
        long secondTime = 0;
        long firstTime = firstAdded != null ? firstAdded.longValue() : 0;
        if (localMedia2 != null) {
            secondAdded = localMedia2.getDateAddedTime();
        }
        if (secondAdded != null) {
            secondTime = secondAdded.longValue();
        }
        // Swapping the arguments gives descending order: time 200 sorts before time 100.
        return Long.compare(secondTime, firstTime);
    }
}
