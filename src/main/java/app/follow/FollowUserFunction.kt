/*
 * A result callback that ignores what the result holds, marks the shared User as followed and
 * shows the action view with the followed label.
 */
package app.follow

import android.view.View
import com.cyverio.dfen.databinding.ItemPersonalDetailHeaderBinding
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

class FollowUserFunction(val user: User, val binding: ItemPersonalDetailHeaderBinding) :  ((BizResult<*>) -> Unit){
    override fun invoke(result: BizResult<*>) {

        user.isFollowed = true

        binding.action.visibility =View.VISIBLE

        binding.action.text = "已关注"
    }
}
