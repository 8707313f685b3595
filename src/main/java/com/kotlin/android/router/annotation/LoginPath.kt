package com.kotlin.android.router.annotation

/**
 *
 *  Des：登录路由注解
 *
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginPath()
