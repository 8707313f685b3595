/*
 * Resolves the app's storage locations from the context in BaseApplication the first time this
 * object is accessed. Initializers and init blocks run top to bottom. The init blocks call
 * directory getters and discard the results, so only shareImageDir and downloadDirPath are kept.
 * shareImageDir is null when the external cache directory is unavailable.
 */
package app.device

import android.content.ContextWrapper
import android.os.Environment
import app.base.BaseApplication
import app.storage.StorageUtils
import java.io.File

object StorageDirs {
    private val contextHolder get() = BaseApplication

    init {
        contextHolder.context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
        contextHolder.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        StorageUtils.getStorageDir(contextHolder.context)
        contextHolder.context.cacheDir
        contextHolder.context.externalCacheDir
    }

    val shareImageDir = contextHolder.context.externalCacheDir?.let { File(it, "share_image") }

    init {
        Environment.getExternalStorageDirectory().path
    }

    /**
     * Ends in a separator so that a file name can be appended directly.
     */
    val downloadDirPath = ContextWrapper(contextHolder.context.applicationContext).getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator

    init {
        contextHolder.context.filesDir.path
    }
}
