/*
 * Wraps ARouter to look up a provider service from the path in its Route2 annotation, and to
 * navigate to a path with optional extras and an optional result request. A single Router is built
 * lazily the first time instance is read.
 */
package app.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.annotations.Route2
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import navigation.LoginNavigationCallback

class Router {
    companion object {
        // 将 instance 设置为一个 Lazy 实例
        val instance by lazy { Router() }
    }

    /**
     * Returns null when the class has no Route2 annotation or navigation yields something that is
     * not an IProvider; the cast to T is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : IProvider> resolveService(clazz: Class<T>): T? {
        // 通过 Route2 注解获取路径
        val annotation = clazz.getAnnotation(Route2::class.java)
        // 如果注解不为空，通过路径获取服务
        return annotation?.let {
            // 使用 ARouter 构建服务，获取通过注解指定路径的服务
            val service = ARouter.getInstance().build(it.path).navigation()
            // 仅返回 IProvider 实例
            if (service is IProvider) service as T else null
        }
    }

    /**
     * 路由管理跳转
     *
     * @param path 目标地址
     * @param bundle 传递参数，默认为空
     * @param context 上下文对象，用于Activity跳转，默认为null，若不为空并且需要跳转返回值则必传
     * @param requestCode 请求码，用于Activity跳转，默认为-1，若大于等于0则进行返回值跳转
     */
    inline fun navigate(
        path: String,
        bundle: Bundle? = null,
        context: Context? = null,
        requestCode: Int = -1
    ) {
        // 构建中转跳转页
        val postcard = ARouter.getInstance().build(path).with(bundle)
        val callback = LoginNavigationCallback(context, requestCode, false)
        // A result request needs both a non-negative code and an Activity. For example,
        // requestCode 0 with a non-Activity context, or -1 with an Activity, takes the plain
        // navigation call instead.
        if (requestCode >= 0 && context is Activity)
            postcard.navigation(context, requestCode, callback)
        else
            postcard.navigation(context, callback)
    }
}
