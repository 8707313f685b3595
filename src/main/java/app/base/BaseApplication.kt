/*
 * Keeps the application context reachable from static code: onCreate stores it in instance, which
 * context reads back, and contextHolder exposes ContextHolder.instance.
 */
package app.base

import android.app.Application
import android.content.Context
import app.property.LateInitValue

/**
 * 保存全局 applicationContext 的 Application
 */
open class BaseApplication: Application() {

    override fun onCreate() {
        super.onCreate()
        instance = applicationContext
    }

    companion object {
        var instance: Context by LateInitValue<Context>()

        val context: Context get() = instance

        @JvmField
        val contextHolder = ContextHolder.instance
    }
}
