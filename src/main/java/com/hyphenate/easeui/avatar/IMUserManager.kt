/*
 * Process-wide entry point to the IMUserStore singleton, which caches IM display info by IM id.
 * init seeds the cache with the current UserManager user's own entry.
 */
package com.hyphenate.easeui.avatar

import com.hyphenate.easeui.avatar.ext.putIMUser
import com.hyphenate.easeui.avatar.user.IMUser
import com.hyphenate.easeui.avatar.user.IMUserStore
import com.kotlin.android.api.user.UserManager

/**
 * IMUserStore 缓存管理
 */
class IMUserManager private constructor() {

    companion object {
        /**
         * The constructor is private, so this lazily created instance is the only one.
         */
        val instance by lazy { IMUserManager() }
    }

    private val store by lazy { IMUserStore.instance }

    fun clear() {
        store.clear()
    }

    fun containsKey(imId: String): Boolean {
        return store.containsKey(imId)
    }

    fun get(imId: String): IMUser? {
        return store.get(imId)
    }

    /**
     * Goes through putIMUser, which calls back into this same instance's put. The numeric user id
     * is turned into a String with toString.
     */
    fun init() {
        UserManager.instance.also { instance ->
            putIMUser(
                userId = instance.userId.toString(),
                imId = instance.imIdString,
                imUserName = instance.userName,
                imUserAvatar = instance.avatarUrlOrNull
            )
        }
    }

    fun put(imId: String, user: IMUser) {
        store.put(imId, user)
    }

    fun values(): Collection<IMUser> = store.values()

}
