/*
 * Wraps ARouter in one lazily created shared instance. init turns on debug output if asked,
 * initialises ARouter with the application and then loads the login paths from the host path
 * package. getProvider turns a service class into an instance by navigating to the path in its
 * Route2 annotation. navigate builds a postcard from a path, extras, options and flags, then sends
 * it with or without a request code.
 */
package com.kotlin.android.router

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.alibaba.android.arouter.facade.template.IProvider
import com.kotlin.android.router.annotation.path.LoginPathAnnotationManager
import app.annotations.Route2
import com.alibaba.android.arouter.launcher.ARouter
import navigation.LoginNavigationCallback

class RouterManager private constructor() {

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls to getInstance
         * still create only one RouterManager.
         */
        private val instance : Lazy<RouterManager> = lazy { RouterManager() }

        fun getInstance() : RouterManager {
            return instance.value
        }
    }

    /**
     * 是否开启调试
     */
    fun enableDebug(enableDebug: Boolean) {
        // Passing false changes nothing; it does not switch debug output off if it was already on.
        if (enableDebug) {
            ARouter.openLog()
            ARouter.openDebug()
        }
    }

    /**
     * 根据类上注解的路径获取IProvider实例
     */
    fun <T: IProvider> getProvider(clazz: Class<T>) : T? {
        // A class without Route2 skips the lookup entirely and yields null.
        val route2 = clazz.getAnnotation(Route2::class.java)
        if (route2 != null) {
            val cardService = ARouter.getInstance().build(route2.path).navigation()
            // Anything navigation returns that is not an IProvider, including null, falls through
            // to null.
            if (cardService is IProvider) {
                return cardService as T
            }
        }
        return null
    }

    /**
     * 初始化
     */
    fun init(application: Application, enableDebug: Boolean, hostPath : String = application.packageName + ".router.path") {
        enableDebug(enableDebug)
        ARouter.init(application)
        // Runs after ARouter.init; ensureLoaded scans only while its path set is still empty.
        LoginPathAnnotationManager
                .getInstance()
                .ensureLoaded(hostPath)
    }

    /**
     * 跳转界面
     */
    fun navigate(
        path: String,
        bundle: Bundle? = null,
        context: Context? = null,
        requestCode: Int = -1,
        flag: Int = 0,
        finishOriginNavigation: Boolean = false,
        optionsCompat: ActivityOptionsCompat? = null) {

        val postcard = ARouter.getInstance().build(path).with(bundle)
        optionsCompat?.apply {
            postcard.withOptionsCompat(optionsCompat)
        }
        // Flags apply only when positive and a context is present; a flag of 0 or less is ignored.
        if (flag > 0 && context != null) {
            postcard.withFlags(flag)
        }
        val callback = LoginNavigationCallback(context, requestCode, finishOriginNavigation)
        // A request code is used only with an Activity context; requestCode 5 with an application
        // context falls back to plain navigation, so no result comes back.
        if (requestCode >= 0 && context is Activity) {
            postcard.navigation(context, requestCode, callback)
        } else {
            postcard.navigation(context, callback)
        }
    }
}
