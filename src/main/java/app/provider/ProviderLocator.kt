/*
 * Resolves the main and user router providers lazily through Router.resolveService and exposes
 * each one as a static property backed by a Kotlin lazy. Each loader polls every 10 ms until its
 * provider resolves, so the first access blocks the calling thread until one is registered.
 * Because lazy defaults to synchronized mode, other threads making a first access wait on that
 * same resolution, and later reads return the cached instance.
 */
package app.provider

import android.os.SystemClock
import com.alibaba.android.arouter.facade.template.IProvider
import com.kotlin.android.router.provider.IMainProvider
import com.kotlin.android.router.provider.IUserProvider
import app.router.Router
import java.util.Objects

object ProviderLocator {

    val mainProviderLazy = lazy(MainProviderLoader)

    private object MainProviderLoader : () -> IMainProvider {

        override fun invoke(): IMainProvider {
            var provider = findProvider(IMainProvider::class.java)
            // string form is built and discarded
            Objects.toString(provider)
            // Polling with a 10 ms sleep: a provider found on the third attempt returns after
            // about 20 ms of sleeping.
            while (provider == null) {
                SystemClock.sleep(10)
                provider = findProvider(IMainProvider::class.java)
                Objects.toString(provider)
            }
            return provider
        }

    }

    @JvmStatic
    val mainProvider: IMainProvider
        get() = mainProviderLazy.value

    fun <T : IProvider> findProvider(clazz: Class<T>): T? {
        return Router.instance.resolveService(clazz)
    }

    val userProviderLazy = lazy(UserProviderLoader)

    private object UserProviderLoader : () -> IUserProvider {
        override fun invoke(): IUserProvider {
            var provider = findProvider(IUserProvider::class.java)
            // string form is built and discarded
            Objects.toString(provider)
            while (provider == null) {
                SystemClock.sleep(10)
                provider = findProvider(IUserProvider::class.java)
                Objects.toString(provider)
            }
            return provider
        }
    }

    @JvmStatic
    val userProvider: IUserProvider
        get() = userProviderLazy.value
}
