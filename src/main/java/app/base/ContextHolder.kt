package app.base

import android.content.Context

/**
 * Hands out the application context that BaseApplication keeps.
 */
class ContextHolder private constructor() {

    fun getContext(): Context = BaseApplication.instance

    fun get(): Context = getContext()

    companion object {
        @JvmField
        val instance = ContextHolder()
    }
}
