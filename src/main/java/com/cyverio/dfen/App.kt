/*
 * Application class that publishes itself as App.instance, forces AppStartup and Router.instance
 * to initialize, sets SmartRefreshLayout's default header and footer and starts ARouter. It then
 * fills StringSetHolder.instance by reflection. Classes under the package named by hostPath are
 * loaded, their nested classes marked with TypeAnnotation are searched, and each String field
 * marked with LoginPath adds its value.
 */
package com.cyverio.dfen

import app.annotations.TypeAnnotation
import app.base.BaseApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.ClassUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.property.LateInitValue
import app.router.Router
import startup.AppStartup
import app.state.StringSetHolder
import com.kotlin.android.router.annotation.LoginPath

/**
 * 应用实例
 *
 * @see [App.instance]
 */
class App : BaseApplication() {

    companion object {
        var instance: App by LateInitValue()
    }
    /**
     * 应用启动时，进行必要的初始化操作
     */
    override fun onCreate() {
        super.onCreate()

        // Assigned right after super.onCreate and before any activity exists, so
        // MainActivity.initSdks can read App.instance.
        instance = this
        // 触发 AppStartup 对象的初始化
        AppStartup

        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }

        Router.instance
        // For the package name com.cyverio.dfen this gives com.cyverio.dfen.router.path.
        val hostPath = "$packageName.router.path"

        // 初始化路由框架
        ARouter.init(this)

        // 收集 hostPath 包下被注解标记的字符串常量
        val registry = StringSetHolder.instance
        // If the registry already holds strings, the whole reflective scan is skipped.
        if (registry.strings.isEmpty()) {
            val classNames = ClassUtils.getFileNameByPackageName(
                BaseApplication.instance.applicationContext,
                hostPath
            ) as HashSet<String>
            for (className in classNames) {
                // Names containing $ are nested classes, which are reached below through the
                // declaredClasses of their outer class.
                if (!className.contains("$")) {
                    val declaredClasses = Class.forName(className).declaredClasses
                    for (subClass in declaredClasses) {
                        if (subClass.isAnnotationPresent(TypeAnnotation::class.java)) {
                            for (field in subClass.declaredFields) {
                                field.isAccessible = true
                                if (field.isAnnotationPresent(LoginPath::class.java)
                                    && field.type == String::class.java
                                ) {
                                    // For a static field the receiver argument is ignored, and a
                                    // null value is not added.
                                    val path = field.get(subClass) as? String
                                    if (path != null) {
                                        registry.strings.add(path)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
