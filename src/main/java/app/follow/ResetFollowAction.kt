package app.follow

import android.view.View
import com.cyverio.dfen.databinding.ItemPersonalDetailHeaderBinding
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.login.User

/**
 * @Description 恢复为未关注状态
 */
internal class ResetFollowAction(
    private val user: User,
    private val binding: ItemPersonalDetailHeaderBinding
) : (BizResult<*>) -> Unit {

    /**
     * On success the user is marked unfollowed and the "+ 关注" button shown again.
     */
    override fun invoke(result: BizResult<*>) {
        if (!result.isSuccessful) return

        user.isNotFollowed = true

        binding.action.visibility = View.VISIBLE
        binding.action.text = "+ 关注"
    }
}
