/*
 * Exposes login state and the login screen through ARouter at "/user/provider". isLoggedIn reads
 * UserSession. openUserPage routes to "/user/login" unless ActivityStack reports a login activity
 * already present, so repeated calls do not stack login screens.
 */
package provider

import app.activitystack.ActivityStack
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.router.provider.IUserProvider
import app.router.Router
import app.user.UserSession

@Route(path = "/user/provider")
class UserProviderImpl : IUserProvider {

    override fun isLoggedIn(): Boolean {
        return UserSession.getInstance().isLoggedIn()
    }

    override fun openUserPage(context: Context?, bundle: Bundle?, requestCode: Int?) {
        if (ActivityStack.isLoginActivityPresent()) return
        Router.instance.navigate(
            path = "/user/login",
            bundle = bundle,
            context = context,
            requestCode = requestCode ?: -1
        )
    }

    override fun init(context: Context?) {}
}
