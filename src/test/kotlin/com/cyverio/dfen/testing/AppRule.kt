package com.cyverio.dfen.testing

import com.alibaba.android.arouter.core.InterceptorServiceImpl
import com.alibaba.android.arouter.launcher.ARouter
import app.session.TokenHolder
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * ARouter keeps all its state in static fields. Robolectric shares one sandbox class loader (and so those statics)
 * between all tests with the same configuration, but gives each test a new Application. App.onCreate's
 * ARouter.init(app) is therefore a no-op after the first test, and ARouter would go on using the FIRST test's
 * Application (navigation() without a context starts activities from it) and provider instances made with it.
 * Before each test this rule re-initialises ARouter for the current test's Application, creates the Ktx provider as
 * the app's process does, and starts the backend stand-in (once per JVM) with no session signed in.
 */
class AppRule : ExternalResource() {
    override fun before() {
        ARouter.openDebug()                // destroy() resets only in debug mode
        ARouter.getInstance().destroy()    // hasInit = false; routes, providers and interceptors cleared
        // InterceptorServiceImpl keeps a static "interceptors initialised" flag. Cleared, the first navigation waits
        // (up to 10 s) for the new init(), which runs on ARouter's thread pool; left true, it could run before the
        // interceptors are registered again and skip them.
        InterceptorServiceImpl::class.java.getDeclaredField("interceptorHasInit")
            .apply { isAccessible = true }
            .setBoolean(null, false)
        ARouter.init(RuntimeEnvironment.getApplication())
        // The app's process starts the manifest's Ktx provider (the activity stack) at launch; Robolectric creates
        // providers only when first resolved. The stack is static, so the earlier tests' activities are dropped first.
        app.activitystack.ActivityStack.activityStack.clear()
        Robolectric.setupContentProvider(com.kotlin.android.ktx.Ktx::class.java, "com.cyverio.dfen.ktx")
        Backend.start()
        TokenHolder.token = ""             // the session objects are static too
    }
}
