/*
 * Declares a companion with a nullable `instance` field fixed at null, and the authority string,
 * which is computed once when the companion first loads.
 */
package app.share

import app.base.BaseApplication

class FileProviderConfig {
    companion object {
        @JvmField
        val instance: FileProviderConfig? = null

        /**
         * FileProvider的authority：包名 + ".fileprovider"
         */
        @JvmField
        val fileProviderAuthority: String = "${BaseApplication.context.packageName}.fileprovider"
    }
}
