/*
 * Maps a page of users to verify rows tied to the screen's circle, then replaces the adapter
 * contents on refresh or appends them on load-more.
 */
package app.circle.callback

import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.cyverio.dfen.circle.ui.CircleVerifyActivity
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User
import app.follow.UserVerifyItem
import kotlin.jvm.internal.Lambda
import app.viewmodel.state.UiState

class CircleVerifyListAction(@JvmField val result: UiState<BizResult<List<User>>>, @JvmField val activity: CircleVerifyActivity) :
        Lambda<Unit>(1), (List<User>) -> Unit {
    override fun invoke(list: List<User>) {
        val items = ArrayList<UserVerifyItem>()
        for (user in list) {
            // Every row gets the circleId the activity holds when this page arrives.
            items.add(UserVerifyItem(user, activity.circleId))
        }
        if (result.isRefresh) {
            activity.adapter?.notifyAdapterDataSetChanged(items)
        } else {
            // The append waits 390 ms, posted through the refresh layout; with a null binding it
            // is skipped.
            activity.binding?.smartRefreshLayout?.postDelayed({ activity.adapter?.notifyAdapterAdded(items) }, 390L)
        }
    }
}
