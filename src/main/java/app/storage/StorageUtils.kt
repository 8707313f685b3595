package app.storage

import android.content.Context
import java.io.File

/** The app's own storage folder: on external storage when mounted, else in internal files. */
object StorageUtils {
    fun getStorageDir(context: Context): File = context.getExternalFilesDir(null) ?: context.filesDir
}
