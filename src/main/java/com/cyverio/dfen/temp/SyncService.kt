/*
 * Fetches user info through AppScope and stores the fetched data in UserManager as the current
 * user.
 */
package com.cyverio.dfen.temp

import androidx.fragment.app.FragmentActivity
import com.cyverio.dfen.scope.AppScope
import com.kotlin.android.api.user.UserManager

class SyncService {

    /**
     * Must be assigned before any toast callback reads it, or access throws.
     */
    lateinit var context: FragmentActivity

    fun syncUserInfo() {
        AppScope.instance.getUserInfo {
            it.fetchData {
                UserManager.instance.setUser(it)
            }
        }
    }

}
