/*
 * Gives the main and user providers from the router, each resolved lazily on first get call. If
 * the router has none yet, the lazy block logs, sleeps 10 ms and asks again, looping until one is
 * found, so the getter never returns null but keeps the first caller waiting.
 */
package com.kotlin.android.router.ext

import android.os.SystemClock
import com.alibaba.android.arouter.facade.template.IProvider
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.router.RouterManager
import com.kotlin.android.router.provider.IMainProvider
import com.kotlin.android.router.provider.IUserProvider

fun getMainProvider(): IMainProvider{
    return mainProvider
}

@get:JvmName("lazyMainProvider")
val mainProvider: IMainProvider by lazy {
    var provider = findProvider(IMainProvider::class.java)
    e("init mainProvider:$provider")
    while(null == provider){
        SystemClock.sleep(10)
        provider = findProvider(IMainProvider::class.java)
        e("try init mainProvider:$provider")
    }
    provider
}

/**
 * 查找服务
 */
fun <T : IProvider> findProvider(clazz: Class<T>): T? {
    // Returns null when the router has no provider for clazz, and the lazy providers above retry
    // on that null.
    return RouterManager.getInstance().getProvider(clazz)
}

fun isLogin(): Boolean = userProvider.isLoggedIn()

fun getUserProvider(): IUserProvider {
    return userProvider
}

@get:JvmName("lazyUserProvider")
val userProvider: IUserProvider by lazy {
    var provider = findProvider(IUserProvider::class.java)
    e("init userProvider:$provider")
    while(null == provider){
        SystemClock.sleep(10)
        provider = findProvider(IUserProvider::class.java)
        e("try init userProvider:$provider")
    }
    provider
}
