/*
 * Names the preferences file and key for the stored user, with one lazily created instance.
 */
package app.user

import android.content.Context
import app.base.BaseApplication

/**
 * 用户信息
 */
class UserPrefs(val context: Context) {
    val prefsName = PREFS_NAME

    companion object {
        private const val PREFS_NAME = "userInfo"
        const val PREFS_KEY_INFO = "user_prefs"

        /**
         * Built on the first getInstance call, so the application context holder must be ready by
         * then.
         */
        private val lazyInstance = lazy { UserPrefs(BaseApplication.contextHolder.getContext()) }
        fun getInstance() : UserPrefs {
            return lazyInstance.value
        }
    }
}
