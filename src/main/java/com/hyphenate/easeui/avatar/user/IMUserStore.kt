/*
 * Backing map for the IM user cache, keyed by IM id and held in one lazily created instance.
 * ConcurrentHashMap lets several threads read and write entries without extra locking.
 */
package com.hyphenate.easeui.avatar.user

import java.util.concurrent.ConcurrentHashMap

/**
 * IM用户信息存储集合
 */
class IMUserStore private constructor() {

    companion object {
        val instance by lazy { IMUserStore() }
    }

    private val map by lazy { ConcurrentHashMap<String, IMUser>() }

    fun clear() {
        map.clear()
    }

    fun containsKey(imId: String): Boolean {
        return map.containsKey(imId)
    }

    /**
     * The operator modifier allows store[imId], which returns null when there is no entry for that
     * id.
     */
    operator fun get(imId: String): IMUser? {
        return map[imId]
    }

    fun put(imId: String, user: IMUser) {
        map[imId] = user
    }

    fun values(): Collection<IMUser> = map.values

}
