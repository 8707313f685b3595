package navigation

import android.content.Context
import app.provider.ProviderLocator
import app.state.StringSetHolder
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

/**
 * 登录拦截器: a route whose path App collected into StringSetHolder (the @LoginPath constants)
 * is interrupted while no one is logged in; LoginNavigationCallback.onInterrupt then opens the
 * login page, which resumes the path after login.
 */
@Interceptor(priority = 1, name = "login")
class LoginInterceptor : IInterceptor {

    override fun init(context: Context?) {}

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (StringSetHolder.instance.strings.contains(postcard.path)
            && !ProviderLocator.userProvider.isLoggedIn()
        ) {
            callback.onInterrupt(null)
        } else {
            callback.onContinue(postcard)
        }
    }
}
