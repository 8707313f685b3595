/*
 * Shows a fetched user on the profile screen: sets the title bar to the name when it is non-null,
 * resets the list to one header row, then requests that user's articles.
 */
package app.mine.callback

import app.follow.PersonalHeaderItem
import com.cyverio.dfen.mine.ui.ProfileActivity
import com.kotlin.android.app.data.login.User

class ProfileUserFetched(
    val activity: ProfileActivity
) : Function1<User, Unit> {
    override fun invoke(user: User) {
        user.userName?.let { activity.titleBar?.setTitle(it) }
        val items = listOf(PersonalHeaderItem(user))
        activity.adapter?.notifyAdapterDataSetChanged(items)
        activity.viewModel?.getCircleUserArticleList(true, user.userId)
    }
}
