/*
 * Orders media folders by total file count, largest first, through one shared instance.
 */
package media.sort;

import com.kotlin.android.media.video.selector.LocalMediaFolder;

import java.util.Comparator;

public final class FolderCountComparator implements Comparator<LocalMediaFolder> {
    public static final FolderCountComparator FOLDER_COUNT_COMPARATOR = new FolderCountComparator();

    @Override
    public final int compare(LocalMediaFolder localMediaFolder, LocalMediaFolder localMediaFolder2) {
        int result;
        // If either folder or its data is null the pair compares as equal, so such folders get no
        // defined place.
        if (!((localMediaFolder == null || localMediaFolder.getData() == null) ? false : true) || (localMediaFolder2 == null || localMediaFolder2.getData() == null)) {
            result = 0;
        } else {
            // Swapping the arguments gives descending order: a folder of 10 sorts before one of 3.
            result = Integer.compare(localMediaFolder2.getFolderTotalNum(), localMediaFolder.getFolderTotalNum());
        }
        return result;
    }
}
