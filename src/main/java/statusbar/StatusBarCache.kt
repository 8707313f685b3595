/*
 * Keeps one StatusBarHelper per host class in a process-wide singleton. A cached helper is reused
 * only when its weak reference still points at the very same host instance; otherwise a new helper
 * replaces it under that class key.
 */
package statusbar

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap

class StatusBarCache private constructor() {
    private val cacheLazy = lazy {
        ConcurrentHashMap<Class<*>, StatusBarHelper>()
    }
    private val cache
        get() = cacheLazy.value

    fun getHelper(host: Any): StatusBarHelper {
        val key = host.javaClass
        val cachedHelper = cache[key]
        if (cachedHelper != null) {
            // DialogFragment must be tested before Fragment, because it is a subclass and would
            // otherwise match the Fragment arm.
            when (host) {
                is Activity -> if (cachedHelper.activityRef?.get() == host) return cachedHelper
                is DialogFragment -> if (cachedHelper.dialogFragmentRef?.get() == host) return cachedHelper
                is Fragment -> if (cachedHelper.fragmentRef?.get() == host) return cachedHelper
                is Dialog -> if (cachedHelper.dialogRef?.get() == host) return cachedHelper
            }
        }
        // Only Activity and Fragment hosts, DialogFragment included, are built here; any other
        // type, Dialog included, throws ClassCastException.
        val helper = when (host) {
            is Activity -> StatusBarHelper(host)
            is DialogFragment -> StatusBarHelper(host)
            is Fragment -> StatusBarHelper(host)
            else -> throw ClassCastException("${host.javaClass} is not Activity, Fragment, DialogFragment")
        }
        cache[key] = helper
        return helper
    }

    fun removeHelper(host: Any) {
        val key = host.javaClass
        cache.remove(key)
    }

    companion object {
        private val instanceLazy = lazy { StatusBarCache() }
        fun getInstance(): StatusBarCache = instanceLazy.value
    }
}
