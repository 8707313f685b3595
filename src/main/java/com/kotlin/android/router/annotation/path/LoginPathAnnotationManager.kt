/*
 * Builds the set of route paths that are marked as needing login. ensureLoaded lists the class
 * names in a package through ClassFinder and loads each top-level class. collectPaths then reads
 * the String fields annotated LoginPath from that class's nested TypeAnnotation classes into one
 * shared set. containsPath checks a path against that set.
 */
package com.kotlin.android.router.annotation.path

import com.kotlin.android.core.AppContextProvider
import com.kotlin.android.router.annotation.LoginPath
import app.annotations.TypeAnnotation
import com.alibaba.android.arouter.utils.ClassUtils

class LoginPathAnnotationManager private constructor() {

    companion object {
        private val instance : Lazy<LoginPathAnnotationManager> = lazy { LoginPathAnnotationManager() }

        fun getInstance() : LoginPathAnnotationManager {
            return instance.value
        }
    }

    /**
     * Filled by collectPaths and read by containsPath; duplicate paths collapse to one entry.
     */
    private val paths = HashSet<String>()

    /**
     * 扫描包下的类，收集登录路径
     */
    private fun scanPaths(loginPathPath: String) {
        val context = AppContextProvider.getInstance().applicationContext
        val classes = ClassUtils.getFileNameByPackageName(context, loginPathPath)
        classes.forEach { className->
            // 跳过内部类
            if (className.contains("$")) {
                return@forEach
            }
            // A name that cannot be loaded throws here and stops the rest of the scan.
            val clazz = Class.forName(className)
            collectPaths(clazz)
        }
    }

    fun ensureLoaded(hostPath: String) {
        // If a scan finds no paths, the set stays empty and the next call scans the package again.
        if (paths.isEmpty()) {
            scanPaths(hostPath)
        }
    }

    /**
     * 从带TypeAnnotation注解的内部类中收集带LoginPath注解的String字段值
     */
    fun collectPaths(clazz: Class<*>) {
        val clsList = clazz.declaredClasses
        clsList.forEach {
            if (it.isAnnotationPresent(TypeAnnotation::class.java)) {
                val fieldList = it.declaredFields
                fieldList.forEach { field ->
                    field.isAccessible = true
                    if (field.isAnnotationPresent(LoginPath::class.java) && field.type == String::class.java) {
                        // Reads the field with the nested class as receiver, which suits static
                        // fields; a null value is skipped by as?.
                        val path = field[it] as? String
                        path?.apply {
                            paths.add(path)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null path is never in the set, so it gives false.
     */
    fun containsPath(path: String?) = paths.contains(path)



}
