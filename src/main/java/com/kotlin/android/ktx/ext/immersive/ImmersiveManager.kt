/*
 * Keeps one Immersive per host class in a process-wide singleton. getImmersive reuses the cached
 * instance while it still belongs to the given host and otherwise builds and stores a new one.
 */
package com.kotlin.android.ktx.ext.immersive

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap

class ImmersiveManager private constructor() {

    companion object {
        @JvmStatic
        val instance: ImmersiveManager by lazy {
            ImmersiveManager()
        }
    }

    private val cacheMap: ConcurrentHashMap<Class<*>, Immersive> by lazy {
        ConcurrentHashMap()
    }

    /**
     * DialogFragment is tested before its superclass Fragment; a plain Dialog or anything else
     * throws ClassCastException.
     */
    private fun createImmersive(any: Any): Immersive {
        return when (any) {
            is Activity -> Immersive.createForActivity(any)
            is DialogFragment -> Immersive.createForDialogFragment(any)
            is Fragment -> Immersive.createForFragment(any)
            else -> throw ClassCastException("${any.javaClass} is not Activity, Fragment, DialogFragment")
        }
    }

    /**
     * The key is the runtime class, so instances A then B of one class share a slot, and B's call
     * replaces A's entry.
     */
    fun getImmersive(any: Any): Immersive {
        val clazz = any::class.java
        var immersive = cacheMap[clazz]
        if (immersive == null || !immersive.isSameHost(any)) {
            immersive = createImmersive(any)
            cacheMap[clazz] = immersive
        }
        return immersive
    }

    /**
     * Drops the class's entry, whichever instance it was built for.
     */
    fun removeImmersive(any: Any) {
        val clazz = any::class.java
        cacheMap.remove(clazz)
    }
}
