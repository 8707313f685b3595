/*
 * File filter that accepts every entry that is not a directory, shared through one static
 * instance.
 */
package media.sort;

import java.io.File;
import java.io.FileFilter;

public final class FileOnlyFilter implements FileFilter {
    public static final FileOnlyFilter FILE_ONLY_FILTER = new FileOnlyFilter();

    @Override
    public final boolean accept(File file) {
        return !file.isDirectory();
    }
}
