/*
 * Stores the received user in the shared account session, then refreshes the picket activity's
 * state, so the refresh runs after the session holds that user.
 */
package app.report

import app.user.UserSession
import com.cyverio.dfen.mine.ui.picket.PicketActivity
import com.kotlin.android.app.data.login.User

class PicketUserSaver(val activity: PicketActivity) : Function1<User, Unit> {

    override fun invoke(user: User) {
        UserSession.AccountInstance.instance.setUser(user)

        activity.refreshPicketState()
    }
}
